/*
 * Exercises the TV-provider SDK's global storage through GlobalStorage in three ways. The first is
 * a round trip of persistentValues through saveDatabase and a new instance. The second is a
 * database whose serialized map holds a value that is not a String. The third is the ordered
 * broadcast another app sends to learn which database is in use. Before each test the provider is
 * set up under the authority the manifest declares, as the system would do.
 */
package app.globalstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import org.robolectric.RuntimeEnvironment;

import com.adobe.adobepass.accessenabler.services.storage.android.global.GlobalStorageBroadcastRequestReceiver;
import com.adobe.adobepass.accessenabler.services.storage.android.global.GlobalStorageProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The TV-provider SDK's global storage: the manifest's provider sets up the database file, values
 * saved by one storage are read back by the next (a database holding values of other kinds is not read), and the manifest's receiver answers another
 * app's inquiry with the database this app uses.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalStorageTest {

    @Before
    public void startProvider() {
        // As the system does for the provider the manifest declares.
        Robolectric.setupContentProvider(GlobalStorageProvider.class, "com.solmenia.mobile.adobepass.globalstorage");
    }

    @Test
    public void savedValuesAreReadBackFromTheDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        // Setup is checked first, so a provider that did not start fails here rather than at the
        // save.
        assertNotNull("the provider creates the database file", GlobalStorageProvider.i);

        GlobalStorage storage = new GlobalStorage(context);
        storage.persistentValues.put("authn_token", "token-1");
        // Only a fresh GlobalStorage reading token-1 back shows that the save reached storage and
        // did not just stay in this instance's map.
        storage.saveDatabase();

        GlobalStorage reopened = new GlobalStorage(context);
        assertEquals("token-1", reopened.persistentValues.get("authn_token"));
    }

    @Test
    public void aDatabaseHoldingValuesOfOtherKindsIsNotRead() throws Exception {
        HashMap<String, Object> values = new HashMap<>();
        // A java.io.File is serializable but is not a String, so this map holds a value of another
        // kind; the new storage must ignore it and leave the key unset.
        values.put("authn_token", new File("token-1"));
        // try-with-resources closes the stream, so the whole object is written before the storage
        // opens the file.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(GlobalStorageProvider.i))) {
            out.writeObject(values);
        }
        assertNull(new GlobalStorage(RuntimeEnvironment.getApplication()).persistentValues.get("authn_token"));
    }

    @Test
    public void inquiryIsAnsweredWithTheDatabaseInUse() {
        Context context = RuntimeEnvironment.getApplication();
        new GlobalStorage(context);
        final String[] answer = new String[1];
        Intent inquiry = new Intent("com.adobe.adobepass.accessenabler.services.storage.global.GLOBAL_DATABASE_URI_INQUIRY");
        inquiry.setClass(context, GlobalStorageBroadcastRequestReceiver.class);
        // An ordered broadcast lets this final receiver read the result data set by the SDK's
        // receiver; RESULT_CANCELED is only the starting code.
        context.sendOrderedBroadcast(inquiry, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                answer[0] = getResultData();
            }
        }, null, Activity.RESULT_CANCELED, null, null);
        // Broadcasts are delivered on the main looper, so it is drained before the answer is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GlobalStorageProvider.j.toString(), answer[0]);
    }
}
