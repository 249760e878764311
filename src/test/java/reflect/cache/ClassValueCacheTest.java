/*
 * Builds a class loader that hides java.lang.ClassValue and defines the
 * reflect.cache.ClassValueCache classes itself from the parent's bytes, so every reference those
 * classes make resolves through this loader. The test then calls createClassValueCache
 * reflectively and checks that the cache it returns still computes values.
 */
package reflect.cache;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.CacheByClass;
import org.junit.Test;

public class ClassValueCacheTest {
    /** A runtime without java.lang.ClassValue (Android before API 34) still gets a working cache. */
    @Test
    @SuppressWarnings("unchecked")
    public void aRuntimeWithoutClassValueGetsAWorkingCache() throws Exception {
        ClassLoader parent = getClass().getClassLoader();
        ClassLoader withoutClassValue = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Any class this loader defines that refers to ClassValue fails to resolve it.
                if (name.equals("java.lang.ClassValue")) throw new ClassNotFoundException(name);
                // All other classes come from the parent, so Function1 and CacheByClass are the
                // same types on both sides; that is what makes the cast below work.
                if (!name.startsWith("reflect.cache.ClassValueCache")) return super.loadClass(name, resolve);
                // The lock and the findLoadedClass check stop a second defineClass for the same
                // name, which would throw.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) return loaded;
                    try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                        byte[] bytes = in.readAllBytes();
                        return defineClass(name, bytes, 0, bytes.length);
                    } catch (java.io.IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
            }
        };
        // Maps a class to its simple name; String.class gives "String".
        Function1<Class<?>, String> compute = Class::getSimpleName;
        CacheByClass<String> cache = (CacheByClass<String>) withoutClassValue.loadClass("reflect.cache.ClassValueCacheKt")
                .getMethod("createClassValueCache", Function1.class).invoke(null, compute);
        assertEquals("String", cache.get(String.class));
    }
}
