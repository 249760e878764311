package app.analytics;

import com.adobe.marketing.mobile.AdobeCallback;

import kotlin.jvm.functions.Function1;

// Adobe callback that forwards its result, as a String, to a function
public final class StringCallback implements AdobeCallback {

    public final Function1 handler;

    /**
     * @param function1 A function that will be carried out whenever {@link #call(Object)} executes
     */
    public StringCallback(Function1 function1) {
        handler = function1;
    }

    @Override
    public final void call(Object result) {
        // Unchecked cast: a non-String result throws ClassCastException, while null reaches the
        // handler as null.
        handler.invoke((String) result);
    }
}
