/*
 * Binds a contact-support card: a title, three buttons and an included large-title header that
 * receives the view model. Setters and invalidation record work in dirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears the flags and applies only the parts
 * they select. Button taps reach onClick through ClickCallbackListener ids. Each branch walks the
 * model's configuration and, if every link is non-null, posts a value to one of the view model's
 * event holders.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.account.RemoteLocalization;
import app.binding.BindingAdapters;
import app.binding.BooleanPreference;
import app.contactsupport.ContactSupportViewModel;
import kotlin.collections.CollectionsKt;
import app.listeners2.ClickCallbackListener;

import com.google.android.material.button.MaterialButton;
import com.solmenia.mobile.R;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.WebLinks;

import kotlin.reflect.KProperty;

public final class ContactSupportBinding extends CardBaseBinding
    implements ClickCallbackListener.ClickCallback {
  /**
   * Describes the header layout included at binding index 5 inside the root at index 0; it is
   * filled in the static block.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public final ClickCallbackListener emailListener;

  public final ClickCallbackListener liveChatListener;

  public final ClickCallbackListener webLinkListener;

  /**
   * Bit 0x1 marks a header change, 0x2 a new model and 0x4 a full rebind. The initial -1 is
   * replaced by 0x4 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  public ContactSupportBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Six views are mapped, and the array indices are fixed by the constructor below.
    this(bindingComponent, root, ContactSupportBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
  }

  private ContactSupportBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Index map: 0 root layout, 1 title text, 2 buttonThree, 3 buttonTwo, 4 buttonOne, 5 included
    // header.
    super(bindingComponent, root, (MaterialButton) bindings[4], (ConstraintLayout) bindings[0],
        (MaterialButton) bindings[3], (MaterialButton) bindings[2],
        (LargeTitleHeaderBinding) bindings[5], (TextView) bindings[1]);
    this.buttonOne.setTag(null);
    this.layoutRoot.setTag(null);
    this.buttonTwo.setTag(null);
    this.buttonThree.setTag(null);
    // Registers the header as a contained binding so it is driven from this binding.
    setContainedBinding((ViewDataBinding) this.cardContent);
    this.textView.setTag(null);
    // Storing the binding on the root view under R.id.dataBinding lets it be retrieved from that
    // view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    webLinkListener = new ClickCallbackListener(this, 3);
    liveChatListener = new ClickCallbackListener(this, 1);
    emailListener = new ClickCallbackListener(this, 2);
    // Runs after the listeners are created, because the first executeBindings attaches them to the
    // buttons.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x4 selects both branches in executeBindings. It sets
        // every static text and listener and also matches the 0x6 header mask.
        dirtyFlags = 0x4L;
    }
    ((ViewDataBinding) this.cardContent).invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if either this binding or the contained header has dirty flags.
    if (((ViewDataBinding) this.cardContent).hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is accepted; any other id returns false and leaves the flags untouched.
    if (11 == variableId) {
      this.model = (ContactSupportViewModel) variable;
      synchronized(this) {
          // Bit 0x2 matches only the 0x6 mask, so a new model updates the header but does not
          // reset texts or listeners.
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(11);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((ViewDataBinding) this.cardContent).setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Field id 0 marks bit 0x1. That bit alone matches neither mask in executeBindings, so the next
   * pass only re-executes the header.
   */
  private boolean onChangeVwModel(LargeTitleHeaderBinding viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, and every other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVwModel((LargeTitleHeaderBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared inside the lock, so changes made during this pass set fresh
    // bits for another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ContactSupportViewModel viewModel = (ContactSupportViewModel) this.model;
    if ((dirtyFlags & 0x4L) != 0) {
      this.buttonOne.setOnClickListener(webLinkListener);
      BindingAdapters.setTextFromResource((TextView) this.buttonTwo, R.string.contactSupport_sendEmailButton);
      this.buttonTwo.setOnClickListener(emailListener);
      BindingAdapters.setTextFromResource((TextView) this.buttonThree, R.string.contactSupport_liveChatButton);
      this.buttonThree.setOnClickListener(liveChatListener);
      BindingAdapters.setTextFromResource(this.textView, R.string.contactSupport_title);
    }
    // For example, dirty 0x2 gives 0x2 & 0x6 = 0x2, which is non-zero, so the header receives the
    // model; dirty 0x4 matches as well.
    if ((dirtyFlags & 0x6L) != 0) {
      ((LargeTitleHeaderBinding) this.cardContent).setViewModel(viewModel);
    }
    // The header's pending bindings run on every pass, whatever bits were set.
    executeBindingsOn((ViewDataBinding) this.cardContent);
  }

  @Override
  public void onClick(final int callbackId, final View source) {
    ContactSupportViewModel viewModel = null;
    switch (callbackId) {
      // This is the listener attached to buttonOne. It follows config, then webLinks, then
      // callUsNumber, stops silently at the first null, and posts the number to the call events.
      case 3 : {
        // do nothing if null
        viewModel = (ContactSupportViewModel) this.model;
        if (viewModel != null) {
            final Configuration state = viewModel.appContext.getConfig();
            if (state != null) {
                final WebLinks links = state.webLinks;
                if (links != null) {
                    final String phoneNumber = links.callUsNumber;
                    // check for nil and pass to viewModel
                    if (phoneNumber != null) {
                        viewModel.getCallEvents().setValue(phoneNumber);
                    }
                }
            }
        }
        break;
      }
      case 1 : {
        // do nothing if null
        viewModel = (ContactSupportViewModel) this.model;
        if (viewModel != null) {
            // check for nil and pass to viewModel
            final Configuration state = viewModel.appContext.getConfig();
            if (state != null) {
                final WebLinks links = state.webLinks;
                if (links != null) {
                    final String urlString = links.liveChatURL;
                    if (urlString != null) {
                        // The header title is looked up through RemoteLocalization and sent
                        // together with the chat URL as a two-element list.
                        final String title = RemoteLocalization.INSTANCE.getLocalizedString(R.string.contactSupport_largeHeader);
                        final BooleanPreference liveChatOpened = viewModel.liveChatOpened;
                        final KProperty<Object>[] properties = ContactSupportViewModel.$$delegatedProperties;
                        // post the live chat link only while the flag is still unset
                        if (!liveChatOpened.getValue(viewModel, properties[0])) {
                            viewModel.liveChatOpened.setValue(viewModel, properties[0], true);
                            viewModel.getLiveChatEvents().setValue(CollectionsKt.listOf(new String[]{title, urlString}));
                        }
                    }
                }
            }
        }
        break;
      }
      case 2 : {
        // do nothing if null
        viewModel = (ContactSupportViewModel) this.model;
        if (viewModel != null) {
            // The email event carries null as its value, so the post itself is the signal.
            viewModel.getEmailEvents().setValue(null);
        }
        break;
      }
    }
  }

  static {
    // Sized to the six bindings mapped in the constructor.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(0,
        new String[]{"large_title_header"},
        new int[]{5},
        new int[]{R.layout.large_title_header});
  }
}
