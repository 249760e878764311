/*
 * Holds the saved state of the view model's suspend function that loads the schedule for the
 * selected date while it waits at a suspension point. The label field tracks the step to resume
 * at, and result keeps the value the resumed call delivered. On resume, invokeSuspend stores that
 * value and calls loadScheduleForSelectedDate again with this object.
 */
package app.schedule;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.schedule.ScheduleViewModel", f = "ScheduleViewModel.kt", l = 71, m = "getEpgItemForSelectedDate")
public final class GetEpgItemForSelectedDateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScheduleViewModel viewModel;
    public ScheduleViewModel viewModelRef;

    public GetEpgItemForSelectedDateContinuation(ScheduleViewModel scheduleViewModel, Continuation<? super GetEpgItemForSelectedDateContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = scheduleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered function that it is resuming with
        // this continuation, not being called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadScheduleForSelectedDate(0, this);
    }
}
