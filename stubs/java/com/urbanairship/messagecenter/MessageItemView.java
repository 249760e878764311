// A stand-in for Airship's MessageItemView (com.urbanairship.messagecenter, not served): a message
// row of the message centre list, holding the listener its selection control reports to.
package com.urbanairship.messagecenter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MessageItemView extends FrameLayout {

    // Called with the row itself when its selection control is clicked; null until the list sets it.
    public View.OnClickListener selectionListener;

    public MessageItemView(Context context) {
        super(context);
    }

    public void setSelectionListener(View.OnClickListener listener) {
        this.selectionListener = listener;
    }
}
