/*
 * Reflects over each nested class of R, requiring every field's int value to have top byte 0x7f,
 * one second byte per class that no other class uses, and no repeated value within a class.
 */
package com.evlato.memoirs7939;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowPackageTypeEntryRule() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int type = -1;
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                // The unsigned shift keeps the top byte free of sign extension.
                assertEquals(name, 0x7f, id >>> 24);
                if (type < 0) {
                    // The first field fixes the class's type byte, so 0x7f030001 gives 0x03.
                    type = (id >> 16) & 0xff;
                    assertTrue("type byte shared: " + name, types.add(type));
                }
                assertEquals(name, type, (id >> 16) & 0xff);
                assertTrue("id repeated: " + name, ids.add(id));
            }
        }
    }
}
