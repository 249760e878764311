/*
 * Shows a bottom sheet dialog that lists the given items under an optional header. setupDialog
 * inflates the layout and puts the items into the RecyclerView through ItemAdapter. It then sets
 * the view as the dialog content and opens the sheet fully expanded. The close icon hides the
 * sheet through its BottomSheetBehavior.
 */
package app.rentelio

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAdapter
import app.adapter.ListItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solmenia.mobile.R

class MvpdBottomSheet(
    private val items: List<ListItem>,
    private val header: String?
): BottomSheetDialogFragment() {

    private var adapter = ItemAdapter()

    @SuppressLint("InflateParams")
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_bottom_sheet, null)
        // The !! on each findViewById throws if the layout lacks that id.
        contentView.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = this@MvpdBottomSheet.adapter
            this@MvpdBottomSheet.adapter.items = items
            // The items are assigned before the notify so the list draws all of them on first
            // layout.
            this@MvpdBottomSheet.adapter.notifyDataSetChanged()
        }
        dialog.setContentView(contentView)
        // A null header shows as empty text.
        contentView.findViewById<TextView>(R.id.tvHeader)!!.text = header.orEmpty()
        // contentView has a parent only after setContentView above, so this lookup must come after
        // it. The parent's CoordinatorLayout params hold the sheet's behavior.
        val bottomSheetBehavior = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        with(bottomSheetBehavior.behavior) {
            if (this is BottomSheetBehavior<*>) {
                // Expanded shows the whole list instead of stopping at the peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Inside with, this is the behavior, so the click hides the sheet through the behavior
            // itself.
            contentView.findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener(
                View.OnClickListener { (this as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_HIDDEN }
            )
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
