/*
 * Keeps the suspended state of the view model's getScheduleDates call. Each time the awaited work
 * completes, invokeSuspend records the delivered value in result and re-enters getScheduleDates
 * with this same object, so the call continues from the step saved in label.
 */
package app.schedule;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.schedule.ScheduleViewModel", f = "ScheduleViewModel.kt", l = 60, m = "getScheduleDates")
public final class GetScheduleDatesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScheduleViewModel viewModel;
    public ScheduleViewModel viewModelRef;

    public GetScheduleDatesContinuation(ScheduleViewModel scheduleViewModel, Continuation<? super GetScheduleDatesContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = scheduleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks label as a resume, which tells getScheduleDates to reuse this
        // continuation and not create another.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getScheduleDates(this);
    }
}
