/*
 * Abstract base that combines a schedule store, a bar renderer, a buffer decode entry point and a
 * value decoder. Bulk save, update and remove walk a collection, skip null entries and call the
 * matching abstract single-item method for each entry. b asks encodeContents for a pattern and
 * paints each true entry as a full-height bar in a bit matrix. decode checks its buffer before
 * handing it to createDecoder. The decoder interfaces send every indexed read to a per-type read;
 * float, double, boolean, char, String and enum reads throw m_2 unless a subclass overrides them.
 */
package automation.schedule;

import android.graphics.Path;
import android.view.View;

import as.m_2;

import automation.schedule.h_2;
import automation.schedule.i_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScheduleDecoder implements wg.g_2, cs.c_2, cs.a_2, d9.b_2 {

    public abstract Object createInstance(Class<?> cls) throws IllegalAccessException, InvocationTargetException;

    /**
     * Interfaces also carry the abstract modifier, so the interface test must come first to give
     * the interface message. Concrete classes return normally.
     */
    public static void checkInstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException(android.support.v4.media.c_2.c("Interface can't be instantiated! Interface name: ").append(cls.getName()).toString());
        } else if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException(android.support.v4.media.c_2.c("Abstract class can't be instantiated! Class name: ").append(cls.getName()).toString());
        }
    }

    /**
     * Max is tested first, so clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0. If min is
     * greater than max, a mode at or below max comes back as min.
     */
    public static int clamp(int mode, int min, int max) {
        if (mode > max) {
            return max;
        }
        return Math.max(mode, min);
    }

    /**
     * Writes alternating runs of {@code mode} into {@code target} starting at {@code pos}.
     *
     * @return The total length of all runs.
     */
    public static int fillRuns(boolean[] target, int pos, int[] runs, boolean mode) {
        // Example: runs {2, 1, 3} with mode true from pos 0 write T T F T T T and return 6. The
        // total does not include pos, and runs that go past the end of target throw
        // ArrayIndexOutOfBoundsException.
        int start = 0;
        for (int run : runs) {
            for (int k = 0; k < run; k++) {
                target[pos] = mode;
                pos += 1;
            }
            // start only adds up run lengths; the write position is tracked separately in pos.
            start += run;
            mode = !mode;
        }
        return start;
    }

    /**
     * Example: outer 2, inner 0, dim 10 gives 1 - 8/10 = 0.2. When dim equals inner, float
     * division gives an infinity or NaN instead of throwing.
     */
    public static float normalizedInverse(float outer, float inner, float dim) {
        return 1.0f - ((dim - outer) / (dim - inner));
    }

    public static vg.a_2.a defaultFactory;

    public abstract void saveSchedule(h_2 scheduleEntity, List<i_2> triggers);

    public abstract void updateSchedule(h_2 schedule, List<i_2> triggers);

    /**
     * Saves happen one item at a time, so an exception partway through leaves the earlier items
     * saved and skips the rest.
     */
    public void saveSchedules(Collection<FullSchedule> schedules) {
        for (FullSchedule fullSchedule : schedules) {
            if (fullSchedule != null) {
                saveSchedule(fullSchedule.schedule, fullSchedule.triggers);
            }
        }
    }

    public void updateSchedules(Collection<FullSchedule> schedules) {
        for (FullSchedule fullSchedule : schedules) {
            if (fullSchedule != null) {
                updateSchedule(fullSchedule.schedule, fullSchedule.triggers);
            }
        }
    }

    public abstract List getAllSchedules();

    public abstract List getSchedulesByLimit(int limit);

    public abstract void removeSchedule(h_2 schedule);

    public abstract List getActiveSchedules();

    public abstract void clearStore();

    public abstract void deleteSchedules(List list);

    public abstract List getSchedulesByStates(int... states);

    public abstract List getSchedulesByIds(Collection scheduleIdentifiers);

    /**
     * Only the schedule part goes to removeSchedule; the triggers in each entry are not passed.
     */
    public void removeSchedules(Collection<FullSchedule> schedules) {
        for (FullSchedule schedule : schedules) {
            if (schedule == null) continue;
            removeSchedule(schedule.schedule);
        }
    }

    public abstract FullSchedule getScheduleById(String scheduleIdentifier);

    public abstract int getScheduleCount();

    public abstract List getSchedulesByType(String str);

    public abstract List getSchedulesByGroup(int limit, String group);

    public abstract List getSchedulesByName(String str);

    public abstract void refresh();

    public abstract void flushPending();

    public abstract Path createRoundedPath(float f, float f2, float f3, float f4);

    public abstract com.google.android.material.carousel.a_2 createCarouselLayout(vd.a_2 carouselConfig, View view);

    public abstract List filterList(List list, String str);

    public abstract boolean[] encodeContents(String str);

    public abstract hr.h_2 normalizePath(hr.h_2 normalizedPath);

    /**
     * b uses this margin when the option map has no MARGIN entry; overriding it changes how the
     * bars are scaled.
     */
    public int getDefaultMargin() {
        return 10;
    }

    public abstract d9.a_2 createDecoder(d9.d_2 decodeInput, ByteBuffer buffer);

    public abstract Object readPendingValue();

    /**
     * This never returns normally, so callers put throw null after it only to satisfy the
     * compiler.
     */
    public Object unsupported() {
        throw new m_2(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    /**
     * This indexed read and the others like it check the descriptor, then ignore it and the index,
     * so values are read in stream order.
     */
    @Override
    public boolean r(bs.e_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return g();
    }

    @Override
    public int B(bs.e_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return k();
    }

    @Override
    public short x(bs.e_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return D();
    }

    @Override
    public String w(bs.e_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return p();
    }

    @Override
    public long f(bs.e_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return u();
    }

    @Override
    public char t(bs.e_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return h();
    }

    @Override
    public float v(bs.e_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return F();
    }

    @Override
    public double m(bs.e_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return I();
    }

    @Override
    public byte s(bs.e_2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return C();
    }

    /**
     * Byte, short, int and long reads have no default, so every subclass must supply them.
     */
    @Override
    public abstract byte C();

    @Override
    public abstract short D();

    @Override
    public abstract int k();

    @Override
    public abstract long u();

    @Override
    public float F() {
        unsupported();
        throw null;
    }

    @Override
    public double I() {
        unsupported();
        throw null;
    }

    @Override
    public boolean g() {
        unsupported();
        throw null;
    }

    @Override
    public char h() {
        unsupported();
        throw null;
    }

    @Override
    public String p() {
        unsupported();
        throw null;
    }

    /**
     * The previous value is ignored and a new value is always decoded.
     */
    @Override
    public Object i(bs.e_2 descriptor, int index, as.b_2 deserializer, Object previous) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return G(deserializer);
    }

    /**
     * Because this returns true, H never takes its null branch unless a subclass overrides y.
     */
    @Override
    public boolean y() {
        return true;
    }

    @Override
    public Object G(as.b_2 deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    @Override
    public Object H(bs.e_2 descriptor, int index, as.b_2 deserializer, Object previous) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // When the deserializer's descriptor answers false to j and y is false, n is called and
        // null is returned without decoding.
        if (!deserializer.getDescriptor().j() && !y()) {
            n();
            return null;
        }
        return G(deserializer);
    }

    /**
     * The same object serves as the decoder for nested structures, so structure reads share this
     * object's state.
     */
    @Override
    public cs.a_2 c(bs.e_2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public void d(bs.e_2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public cs.c_2 o(bs.e_2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public int z(bs.e_2 enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        unsupported();
        throw null;
    }

    @Override
    public void n() {
    }

    @Override
    public void A() {
    }

    /**
     * Renders the encoded contents into a bit matrix at least 200 wide, scaled to a whole multiple and centered.
     */
    @Override
    public yg.b_2 b(String str, wg.a_2 format, Map map) {
        int step;
        // An empty string is rejected before any encoding or sizing work starts.
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        int defaultMargin = getDefaultMargin();
        wg.c_2 option = wg.c_2.MARGIN;
        if (map.containsKey(option)) {
            // A MARGIN value whose text is not an integer makes parseInt throw
            // NumberFormatException.
            defaultMargin = Integer.parseInt(map.get(option).toString());
        }
        boolean[] code = encodeContents(str);
        // The margin only enlarges the width used for scaling; the bars are placed by the
        // centering offset computed below.
        int length = code.length + defaultMargin;
        // Example: a 67-entry pattern with margin 10 gives length 77 and width 200, so multiple is
        // 200/77 = 2 and x starts at (200 - 134)/2 = 33. A length above 200 makes the width equal
        // to the length and multiple 1.
        int outputWidth = Math.max(200, length);
        // The height is always 200 and does not depend on the input.
        int outputHeight = Math.max(1, 200);
        int multiple = outputWidth / length;
        int x = (outputWidth - (code.length * multiple)) / 2;
        yg.b_2 bitMatrix = new yg.b_2(outputWidth, outputHeight);
        int index = 0;
        while (index < code.length) {
            if (code[index]) {
                step = multiple;
                // Each true entry fills a rectangle of width multiple across the full height at x;
                // false entries only move x forward.
                bitMatrix.f(x, 0, multiple, outputHeight);
            } else {
                step = multiple;
            }
            x += step;
            index++;
            multiple = step;
        }
        return bitMatrix;
    }

    @Override
    public d9.a_2 decode(d9.d_2 decodeInput) {
        // A null j field makes requireNonNull throw NullPointerException.
        ByteBuffer buffer = (ByteBuffer) Objects.requireNonNull(decodeInput.j);
        // The condition passed is true only when the buffer is at position 0 and backed by an
        // array that starts at offset 0.
        na.a_2.a(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        // When e returns true, no decoder is created and null is returned.
        if (!decodeInput.e()) {
            return createDecoder(decodeInput, buffer);
        }
        return null;
    }

}
