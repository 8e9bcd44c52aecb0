/*
 * Robolectric test that builds one object of each listed gms Parcelable class by reflection,
 * writes it to a Parcel, rewinds, and rebuilds it through the class's public CREATOR. Each round
 * trip must consume exactly the bytes written and give an object equal field by field, with nested
 * objects, lists and arrays checked too. make supplies the objects and assertSameState does the
 * deep comparison.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each gms creator writes its object to a Parcel and reads it back through CREATOR with every field intact. */
@RunWith(RobolectricTestRunner.class)
public class GmsParcelRoundTripTest {

    @Test
    public void everyCreatorReadsBackWhatItWrote() throws Exception {
        // Three separate binders: IBinder fields are compared with equals, which for a plain
        // Binder is identity, so a read-back that swaps two of them fails.
        IBinder b1 = new Binder(), b2 = new Binder(), b3 = new Binder();
        byte[] bytes = {1, 2, 3};
        // The parts are built first so the composites below can hold them, and each part is also
        // tested alone as an entry of objects.
        Object interval = make("contextmanager.internal.TimeFilterImpl$Interval", 2, 1000L, 2000L);
        Object timeFilter = make("contextmanager.internal.TimeFilterImpl", 3, list(interval), new int[]{1, 5});
        Object keyInclusion = make("contextmanager.internal.KeyFilterImpl$Inclusion", 4, new String[]{"k"}, new String[]{"v"}, new String[]{"t"});
        Object keyFilter = make("contextmanager.internal.KeyFilterImpl", 5, list(keyInclusion));
        Object params = make("contextmanager.internal.QueryFilterParameters", 6, 2, 10, new int[]{4, 9});
        Object dataInclusion = make("contextmanager.internal.ContextDataFilterImpl$Inclusion", 7, 8, 9, timeFilter, keyFilter);
        Object relationInclusion = make("contextmanager.internal.RelationFilterImpl$Inclusion", 10, 11, timeFilter, keyFilter);
        // The name begins with com., so make uses it unchanged instead of adding its prefix.
        Object operation = make("contextmanager.internal.InterestUpdateBatchImpl$Operation", 12, 13, make("com.google.android.contextmanager.interest.InterestRecordStub"), "key");
        // A null field must also read back as null; assertSameState compares it with assertEquals.
        Object payload = make("nearby.internal.connection.dev.ParcelablePayload", 14, 15, bytes, null);
        List<Object> objects = Arrays.asList(interval, timeFilter, keyInclusion, keyFilter, params, dataInclusion, relationInclusion, operation, payload,
                make("contextmanager.internal.ContextDataFilterImpl", 16, list(dataInclusion), list("name"), params),
                make("contextmanager.internal.RelationFilterImpl", 17, list(relationInclusion), params),
                make("contextmanager.internal.InterestUpdateBatchImpl", 18, list(operation)),
                make("contextmanager.internal.WriteBatchImpl", 19, true, list(make("contextmanager.ContextData")), list(make("contextmanager.Relation")), list()),
                make("contextmanager.internal.ContextManagerClientInfo", 20, "account", "package", 10001, "five", 6, 7, "eight", "nine", 10),
                make("nearby.internal.connection.dev.OnDisconnectedParams", 21, "endpoint"),
                make("nearby.internal.connection.dev.OnEndpointFoundParams", 22, "endpoint", "service", "name"),
                make("nearby.internal.connection.dev.OnEndpointLostParams", 23, "endpoint"),
                make("nearby.internal.connection.dev.OnMessageReceivedParams", 24, "endpoint", bytes, true),
                make("nearby.internal.connection.dev.OnStartAdvertisingResultParams", 25, 26, "local"),
                make("nearby.internal.connection.dev.OnStoppedAdvertisingParams", 27, 28),
                make("nearby.internal.connection.dev.OnStoppedDiscoveryParams", 29, 30),
                make("nearby.internal.connection.dev.RejectConnectionRequestParams", 31, b1, "endpoint"),
                make("nearby.internal.connection.dev.SendConnectionRequestParams", 32, b1, b2, b3, "name", "endpoint", bytes),
                make("nearby.internal.connection.dev.SendPayloadParams", 33, b1, new String[]{"e1", "e2"}, payload, true),
                make("nearby.internal.connection.dev.StartAdvertisingParams", 34, b1, b2, "name", 5000L, make("nearby.connection.dev.AdvertisingOptions")),
                make("cast.TextTrackStyle", 35, 1.5f, 36, 37, 38, 39, 40, 41, 42, "serif", 43, 44, "{\"custom\":1}"),
                make("vision.barcode.Barcode$GeoPoint", 45, 48.1, 11.5),
                make("vision.barcode.Barcode$PersonName", 46, "Dr Ann B Cole Jr", "an", "Dr", "Ann", "B", "Cole", "Jr"));
        for (Object written : objects) {
            String name = written.getClass().getName();
            Parcel parcel = Parcel.obtain();
            ((Parcelable) written).writeToParcel(parcel, 0);
            // Rewinds to the start; without this, createFromParcel would begin reading at the end
            // of the written data.
            parcel.setDataPosition(0);
            // CREATOR is static, hence get(null); getField finds it only because it is public.
            Object read = ((Parcelable.Creator<?>) written.getClass().getField("CREATOR").get(null)).createFromParcel(parcel);
            // Catches a reader that stops short: if 40 bytes are written and only 32 are read,
            // position 32 differs from size 40.
            assertEquals(name + " read to its end", parcel.dataSize(), parcel.dataPosition());
            assertSameState(name, written, read);
            parcel.recycle();
        }
    }

    private static ArrayList<Object> list(Object... items) {
        // A modifiable ArrayList copy rather than the fixed-size view that Arrays.asList returns;
        // list() with no items gives an empty one.
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Builds a gms object through its (package-private) constructor with as many parameters as given. */
    private static Object make(String name, Object... args) throws Exception {
        // Short names get the package prefix, e.g. cast.TextTrackStyle becomes
        // com.google.android.gms.cast.TextTrackStyle.
        Class<?> type = Class.forName(name.startsWith("com.") ? name : "com.google.android.gms." + name);
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            // Only the parameter count is matched, not the types, so the arguments must follow the
            // chosen constructor's order. newInstance unboxes them to primitive parameters and
            // throws IllegalArgumentException on a mismatch.
            if (constructor.getParameterTypes().length == args.length) {
                constructor.setAccessible(true);
                return constructor.newInstance(args);
            }
        }
        // Reached when no constructor takes that many parameters.
        throw new NoSuchMethodException(name);
    }

    private static void assertSameState(String path, Object expected, Object actual) throws IllegalAccessException {
        // Leaves are compared with equals; field.get boxes primitive fields, so ints, longs,
        // floats and booleans land here too.
        if (expected == null || actual == null || expected instanceof String || expected instanceof Number
                || expected instanceof Boolean || expected instanceof IBinder) {
            assertEquals(path, expected, actual);
        } else if (expected instanceof List) {
            // Lists become arrays, so size and element order count but the List class does not.
            assertSameState(path, ((List<?>) expected).toArray(), ((List<?>) actual).toArray());
        } else if (expected.getClass().isArray()) {
            // Lengths are checked first, so the loop cannot index past the shorter array;
            // Array.get boxes primitive elements, e.g. int[]{1, 5} yields 1 and 5.
            assertEquals(path + ".length", Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++) {
                assertSameState(path + "[" + i + "]", Array.get(expected, i), Array.get(actual, i));
            }
        } else {
            // Requires the same runtime class, then walks every instance field of that class and
            // its superclasses up to Object, with paths such as name.field[0].inner in the failure
            // messages.
            assertEquals(path, expected.getClass(), actual.getClass());
            for (Class<?> type = expected.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Static fields such as CREATOR are skipped because they hold no per-object
                    // state.
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertSameState(path + "." + field.getName(), field.get(expected), field.get(actual));
                    }
                }
            }
        }
    }
}
