/*
 * Contract for adapter rows: each supplies the layout resource ItemAdapter inflates.
 */
package app.adapter;

public interface ListItem {

    int getLayoutId();
}
