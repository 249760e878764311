/*
 * Each test writes or clears the provider JSON in the app's shared-preferences file under
 * SELECTED_TV_PROVIDER_KEY. It then builds a ManageTvProviderViewModel with a fresh MainViewModel
 * and reads tvProvider and providerUrl. The @Config night qualifier switches Robolectric's
 * resources to the night configuration, and that switch is what selects logoUrlWhite over logoUrl.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The manage-TV-provider screen's rule: the stored provider, with its logo for the current theme. */
@RunWith(RobolectricTestRunner.class)
public class ManageTvProviderViewModelTest {

    private static ManageTvProviderViewModel withProvider(String json) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE. commit() writes synchronously, so the JSON is stored before the
        // view model is built.
        app.getSharedPreferences(app.getString(R.string.shared_pref_file), 0).edit()
                .putString("SELECTED_TV_PROVIDER_KEY", json).commit();
        // The fields are read straight after construction, so the view model must find the stored
        // provider while it is being built.
        return new ManageTvProviderViewModel(app, new MainViewModel(app));
    }

    /**
     * The two logo URLs differ, so each theme's assertion shows which field was chosen.
     */
    private static final String PROVIDER = "{\"id\":\"p1\",\"displayName\":\"Provider One\",\"logoUrl\":\"light.png\","
            + "\"logoUrlWhite\":\"dark.png\",\"isPremium\":true}";

    @Test
    public void aLightThemeShowsTheStoredProviderWithItsLightLogo() throws Exception {
        ManageTvProviderViewModel model = withProvider(PROVIDER);
        assertEquals("Provider One", model.tvProvider.displayName);
        assertEquals("light.png", model.providerUrl);
    }

    @Test
    @Config(qualifiers = "night")
    public void aDarkThemeShowsTheWhiteLogo() throws Exception {
        assertEquals("dark.png", withProvider(PROVIDER).providerUrl);
    }

    @Test
    public void withNoStoredProviderThereIsNoLogo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // clear() empties the whole file, so no provider JSON is present under the key.
        app.getSharedPreferences(app.getString(R.string.shared_pref_file), 0).edit().clear().commit();
        ManageTvProviderViewModel model = new ManageTvProviderViewModel(app, new MainViewModel(app));
        assertNull(model.tvProvider);
        // With nothing stored, both the provider and its logo URL are null rather than empty
        // values.
        assertNull(model.providerUrl);
    }
}
