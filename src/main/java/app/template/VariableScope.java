/*
 * Plays one of three roles, picked by constructor. In the first, event calls a through e remap
 * their period id and times through an sk2 before reaching an ll2. In the second, it is a link in
 * a chain of scopes holding n_2 values, where lookups and assignments walk up through parents. In
 * the third, it holds rules that are filtered against a TemplateState and a FunctionLookup. Each
 * method casts the fields to the types that one constructor stores.
 */
package app.template;

import ads.container.EvaluationContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import ads.container.bj2;
import ads.container.cj2;
import ads.container.cl2;
import ads.container.fl2;
import ads.container.ll2;
import ads.container.ml2;
import ads.container.oo1;
import ads.container.sk2;
import ads.container.u8_2;
import ads.container.xk2;
import yc.d_2;
import yc.f_2;
import yc.n_2;

// The fields hold different objects depending on which constructor built this instance.
public final class VariableScope implements ml2, cj2 {
    public Object context;
    public Object engine;
    public final Object parent;
    public Object variables;

    /**
     * Passes the c and d times through the engine's t with parent. If both come back unchanged,
     * the same object is returned; otherwise a new cl2 keeps a and b with the mapped times.
     */
    public final cl2 adjustTimes(cl2 mediaLoadData) {
        long startTime = mediaLoadData.c;
        startTime = ((sk2) this.engine).t(this.parent, startTime);
        long endTime = mediaLoadData.d;
        endTime = ((sk2) this.engine).t(this.parent, endTime);
        if (startTime == mediaLoadData.c && endTime == mediaLoadData.d) {
            return mediaLoadData;
        }
        return new cl2(mediaLoadData.a, mediaLoadData.b, startTime, endTime);
    }

    /**
     * A non-null id that the engine's u maps to null returns false, so the caller forwards
     * nothing, while a null id stays null. The method then calls s(parent). For the ll2 in context
     * and the bj2 in variables, it builds a new one from the engine's c.b or d.b whenever oo1.b(a,
     * mapped id) is false.
     */
    public final boolean applyState(fl2 mediaPeriodId) {
        fl2 mappedPeriodId;
        if (mediaPeriodId != null) {
            mappedPeriodId = ((sk2) this.engine).u(this.parent, mediaPeriodId);
            if (mappedPeriodId == null) {
                return false;
            }
        } else {
            mappedPeriodId = null;
        }
        ((sk2) this.engine).s(this.parent);
        ll2 eventDispatcher = (ll2) this.context;
        if (!oo1.b(eventDispatcher.a, mappedPeriodId)) {
            ll2 sourceDispatcher = ((sk2) this.engine).c;
            this.context = new ll2(sourceDispatcher.b, mappedPeriodId);
        }
        bj2 drmDispatcher = (bj2) this.variables;
        if (!oo1.b(drmDispatcher.a, mappedPeriodId)) {
            bj2 sourceDrmDispatcher = ((sk2) this.engine).d;
            this.variables = new bj2(sourceDrmDispatcher.b, mappedPeriodId);
        }
        return true;
    }

    /**
     * The child shares this scope's evaluator and starts with empty maps; the cast needs a scope
     * built with a u8_2 context.
     */
    public final VariableScope child() {
        return new VariableScope(this, (u8_2) this.context);
    }

    /**
     * Evaluates the items at the indices that list.l() yields, in order, and stops at the first
     * f_2 result. It returns the last result, or n_2.i0 for an empty list.
     */
    public final n_2 evaluateAll(d_2 list) {
        n_2 result = n_2.i0;
        Iterator it = list.l();
        while (it.hasNext()) {
            result = ((u8_2) this.context).c(this, list.i(((Integer) it.next()).intValue()));
            if ((result instanceof f_2 ? 1 : null) != null) {
                break;
            }
        }
        return result;
    }

    public final n_2 evaluateNode(n_2 node) {
        return ((u8_2) this.context).c(this, node);
    }

    /**
     * Needs the TemplateState constructor. It holds parent's lock while it keeps, in list order,
     * the rules in engine whose condition matches one shared EvaluationContext.
     */
    public final List filterRules(VariableResolver variableResolver) throws InterruptedException, ExecutionException {
        ArrayList arrayList;
        synchronized (this.parent) {
            arrayList = new ArrayList();
            EvaluationContext evaluationContext = new EvaluationContext(variableResolver, (TemplateState) this.context, (FunctionLookup) this.variables);
            Iterator it = ((List) this.engine).iterator();
            while (it.hasNext()) {
                Rule rule = (Rule) it.next();
                if ((rule.condition().evaluate(evaluationContext).matched ? 1 : null) != null) {
                    arrayList.add(rule);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final void a(fl2 mediaPeriodId, xk2 loadEventInfo, cl2 temp) {
        // applyState must run first because it may replace the dispatcher in context; the other
        // event methods follow the same order.
        if (applyState(mediaPeriodId)) {
            ((ll2) this.context).c(loadEventInfo, adjustTimes(temp));
        }
    }

    @Override
    public final void b(fl2 mediaPeriodId, xk2 loadEventInfo, cl2 temp) {
        if (applyState(mediaPeriodId)) {
            ((ll2) this.context).e(loadEventInfo, adjustTimes(temp));
        }
    }

    @Override
    public final void d(int eventType, fl2 mediaPeriodId, xk2 loadEventInfo, cl2 temp, IOException iOException, boolean wasCanceled) {
        if (applyState(mediaPeriodId)) {
            ((ll2) this.context).d(loadEventInfo, adjustTimes(temp), iOException, wasCanceled);
        }
    }

    /**
     * Both dispatchers start with a null period id, and applyState replaces them once an event
     * carries a different id.
     */
    public VariableScope(sk2 source, Object id) {
        this.engine = source;
        ll2 sourceDispatcher = source.c;
        this.context = new ll2(sourceDispatcher.b, null);
        bj2 sourceDrmDispatcher = source.d;
        this.variables = new bj2(sourceDrmDispatcher.b, null);
        this.parent = id;
    }

    /**
     * In this mode, variables holds the values and engine holds names that setLocal and assign
     * leave untouched. parent is the enclosing scope, or null at the root.
     */
    public VariableScope(VariableScope variableScope, u8_2 evaluator) {
        this.variables = new HashMap();
        this.engine = new HashMap();
        this.parent = variableScope;
        this.context = evaluator;
    }

    /**
     * parent is a fresh lock object for filterRules, and engine starts as an empty rule list.
     */
    public VariableScope(TemplateState templateState, FunctionLookup functionLookup) {
        this.parent = new Object();
        this.context = templateState;
        this.variables = functionLookup;
        this.engine = new ArrayList();
    }

    @Override
    public final void e(fl2 mediaPeriodId, xk2 loadEventInfo, cl2 temp) {
        if (applyState(mediaPeriodId)) {
            ((ll2) this.context).b(loadEventInfo, adjustTimes(temp));
        }
    }

    @Override
    public final void c(fl2 mediaPeriodId, cl2 temp) {
        if (applyState(mediaPeriodId)) {
            ((ll2) this.context).a(adjustTimes(temp));
        }
    }

    /**
     * The nearest definition wins; a name missing all the way to the root throws
     * IllegalArgumentException.
     */
    public final n_2 lookup(String name) {
        if (((Map) this.variables).containsKey(name)) {
            return (n_2) ((Map) this.variables).get(name);
        }
        VariableScope parentScope = (VariableScope) this.parent;
        if (parentScope == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", name));
        }
        return parentScope.lookup(name);
    }

    // Names held in the engine map cannot be changed.
    public final void setLocal(String name, n_2 value) {
        if (((Map) this.engine).containsKey(name)) {
            return;
        }
        // A null value deletes the local entry instead of storing null, so lookup then falls
        // through to the parents.
        if (value == null) {
            ((Map) this.variables).remove(name);
            return;
        }
        ((Map) this.variables).put(name, value);
    }

    /**
     * Writes to the nearest scope that already defines the name. For example, if only the parent
     * holds x, assigning x on the child writes it in the parent. An undefined name is created
     * here, and this scope's engine names are checked only when the write stays local.
     */
    public final void assign(String name, n_2 value) {
        if (!((Map) this.variables).containsKey(name)) {
            VariableScope parentScope = (VariableScope) this.parent;
            if (parentScope != null && parentScope.isDefined(name)) {
                parentScope.assign(name, value);
                return;
            }
        }
        if (((Map) this.engine).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map) this.variables).remove(name);
            return;
        }
        ((Map) this.variables).put(name, value);
    }

    /**
     * Only the variables maps count, so a name listed only in an engine map is not defined.
     */
    public final boolean isDefined(String name) {
        if (((Map) this.variables).containsKey(name)) {
            return true;
        }
        VariableScope parentScope = (VariableScope) this.parent;
        if (parentScope != null) {
            return parentScope.isDefined(name);
        }
        return false;
    }
}
