/*
 * Builds the complete-registration screen: a Fragment-scoped CompleteRegistrationViewModel is
 * created lazily through a chain of small providers, and onViewReady wires the layout binding to
 * it. onViewReady fills a dropdown on the email field's edit text, subscribes six ViewModel
 * LiveData streams to action objects through ObserverAdapter, and then validates any non-blank
 * prefilled values at once. The providers share one lazily resolved ViewModelStoreOwner, which is
 * this fragment, so the store, the creation extras and the factory all come from the same owner.
 */
package com.solmenia.mobile.ui.main.completeregistration;

import app.registration.NavigateBackAction;
import app.registration.NavigateToSelectTeamAction;
import app.registration.NavigateToWatchAction;
import app.registration.OpenUrlAction;
import app.registration.SetFieldErrorAction;
import app.registration.ShowBirthDatePickerAction;
import app.registration.CompleteRegistrationViewModel;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.base.FragmentBase;

import app.databinding.FormBinding2;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * This Fragment Binds to a [FormBinding2]
 * which handles various text input fields
 */
public final class CompleteRegistrationFragment extends FragmentBase<FormBinding2> {

    /**
     * Public and mutable; getAnalyticsStates reports whatever it holds, and it starts at the
     * social sign-in interrupt state.
     */
    public AnalyticsUiStates analyticsState = AnalyticsUiStates.REGISTRATION_INTERRUPT_SOCIAL_SIGN_IN;

    @Override
    public final AnalyticsUiStates getAnalyticsStates() {
        return analyticsState;
    }

    // ViewModel created lazily, scoped to this Fragment
    public final ViewModelLazy viewModel$delegate;

    /**
     * Only wires the lazy chain and creates nothing; the ViewModel is built on the first
     * getViewModel call, which onViewReady makes.
     */
    public CompleteRegistrationFragment() {
        // FragmentProvider yields this fragment, and StoreOwnerProvider casts it to
        // ViewModelStoreOwner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must be resolved from a single
        // thread, the main thread where lifecycle calls run.
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // The ViewModel lives in this fragment's ViewModelStore, so it outlives configuration
        // changes and is cleared when the fragment is finally destroyed; the class reference tells
        // the factory which type to build.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CompleteRegistrationViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy));
    }

    @Override
    public final int getLayoutId() {
        // Set the layout ID for this Fragment
        return R.layout.complete_registration_fragment;
    }

    @Override
    public final CompleteRegistrationViewModel getViewModel() {
        // The first call creates the ViewModel through the store, extras and factory providers,
        // and later calls return the same instance.
        return (CompleteRegistrationViewModel) viewModel$delegate.getValue();
    }

    /**
     * Runs once the view and binding exist; the observers are tied to the view lifecycle owner, so
     * they are dropped when the view is destroyed and added again for the next view.
     */
    @Override
    public final void onViewReady(View view) {
        // Configure the clickable link TextView
        ((FormBinding2) getBinding()).titleText.setMovementMethod(LinkMovementMethod.getInstance());

        // getEditText may return a plain EditText or null; the instanceof check below turns both
        // into null, and the dropdown setup is then skipped.
        EditText editText = ((FormBinding2) getBinding()).emailText.getEditText();
        AutoCompleteTextView autoCompleteTextView = editText instanceof AutoCompleteTextView ? (AutoCompleteTextView) editText : null;
        if (autoCompleteTextView != null) {
            Context context = requireContext();
            Iterable iterable = getViewModel().genderOptions;
            // collectionSizeOrDefault gives the size when genderOptions is a Collection and 10
            // otherwise; it only sets the list's starting capacity.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Each option is a Pair, and only its second element goes into the list; the first
                // element is not used here.
                arrayList.add((String) ((kotlin.Pair) it.next()).getSecond());
            }
            // Each entry in the dropdown is drawn with the item_dropdown layout.
            autoCompleteTextView.setAdapter(new ArrayAdapter(context, R.layout.item_dropdown, arrayList));
            // With a threshold of 30, typed text brings up suggestions only once it reaches 30
            // characters.
            autoCompleteTextView.setThreshold(30);
        }
        // Observe various Events exposed by our ViewModel
        getViewModel().fieldErrorEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(new SetFieldErrorAction(this)));
        getViewModel().fallbackEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(new NavigateToSelectTeamAction(this)));
        getViewModel().continueEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(new NavigateToWatchAction(this)));
        // backEvent is read from the ViewModel's loadingState object, so loadingState must be set
        // by the time the view is ready.
        getViewModel().loadingState.backEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(new NavigateBackAction(this)));
        getViewModel().uiEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(new ShowBirthDatePickerAction(this)));
        getViewModel().toastEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(new OpenUrlAction(this)));

        // Read once into a final local so that both checks below use the same instance.
        final CompleteRegistrationViewModel viewModel = getViewModel();

        boolean isEmpty;
        // A null value and a blank one both count as empty, so validation runs only on real text;
        // for example "  " is skipped, while "12345" is validated.
        CharSequence value = viewModel.prefilledZipCode.getValue();
        if (value == null) {
            isEmpty = true;
        } else {
            isEmpty = StringsKt.isBlank(value);
        }
        if (!isEmpty) {
            // Validation runs here without any user input, and the field id tells validateField
            // which field the value belongs to.
            viewModel.validateField(viewModel.prefilledZipCode.getValue(),
                    R.id.textFieldEmail, null);
        }
        // The same null-or-blank check is repeated for the birth date, reusing value and isEmpty.
        value = (CharSequence) viewModel.birthDateValue.getValue();
        if (value == null) {
            isEmpty = true;
        } else {
            isEmpty = StringsKt.isBlank(value);
        }
        if (!isEmpty) {
            // The value was cast to CharSequence above and is cast to String here, so
            // birthDateValue must hold a String or a ClassCastException follows.
            viewModel.validateField((String) viewModel.birthDateValue.getValue(),
                    R.id.textFieldBirth, null);
        }
    }

    /**
     * A Function0 that returns the fragment it was built with; it is the first link of the owner
     * chain.
     */
    private class FragmentProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Wraps another Function0 and casts its result to ViewModelStoreOwner, which fails at once if
     * the provider returns anything else.
     */
    private class StoreOwnerProvider extends Lambda implements Function0 {

        public final Function0 ownerProvider;

        public StoreOwnerProvider(Function0 ownerProvider) {
            super(0);
            this.ownerProvider = ownerProvider;
        }

        @Override
        public Object invoke() {
            return (ViewModelStoreOwner) this.ownerProvider.invoke();
        }
    }

    /**
     * Because the owner is resolved lazily, the store is fetched only when the ViewModel is first
     * requested.
     */
    private static final class ViewModelStoreProvider extends Lambda implements Function0 {

        public final Lazy ownerLazy;

        public ViewModelStoreProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public Object invoke() {
            return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }

    private static final class CreationExtrasProvider extends Lambda implements Function0 {

        public final Lazy ownerProvider;

        public CreationExtrasProvider(Lazy ownerProvider) {
            super(0);
            this.ownerProvider = ownerProvider;
        }

        @Override
        public Object invoke() {
            // Owners that offer a default factory also supply default CreationExtras; any other
            // owner gets the empty extras.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }

            CreationExtras extras;
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            } else {
                extras = CreationExtras.Empty.INSTANCE;
            }

            return extras;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's own default factory
     * only when the owner has none; since the owner is this fragment, both paths reach the same
     * fragment.
     */
    private static final class FactoryProvider extends Lambda implements Function0 {

        public final Fragment fragment;
        public final Lazy ownerLazy;

        public FactoryProvider(Fragment fragment,
                               Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }

            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }

            factory = this.fragment.getDefaultViewModelProviderFactory();
            // Throws if the fragment returns a null factory, so a null never reaches the ViewModel
            // lazy.
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Adapts a Kotlin Function1 to LiveData's Observer; equality and hash come from the wrapped
     * function, so two adapters around equal functions count as the same observer.
     */
    private static final class ObserverAdapter implements Observer, FunctionAdapter {

        private final Function1 function;

        public ObserverAdapter(Function1 function) {
            this.function = function;
        }

        @Override
        public final void onChanged(Object o) {
            // Each emitted value, null included, goes straight to the wrapped function.
            function.invoke(o);
        }

        @Override
        public final boolean equals(Object other) {
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }
    }
}
