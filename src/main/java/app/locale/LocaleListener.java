/*
 * Single-method callback that receives a Locale; each implementation decides how to react.
 */
package app.locale;

import java.util.Locale;

public interface LocaleListener {
    void onLocaleChanged(Locale locale);
}
