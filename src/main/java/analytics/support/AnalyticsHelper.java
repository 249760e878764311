/*
 * Bundles unrelated helpers in one class that implements many single-method interfaces, so its
 * shared static instances can be passed wherever one of those interfaces is expected. Static
 * utilities check and compare byte ranges, cache an icon resource id read from the app-state
 * store, test exception classes by name, and yield a coroutine by redispatching it or by running
 * it on the thread's event loop. Instance methods encode Aztec symbols into a scaled bitmap, build
 * HTTP connections, log JSON and write a ByteBuffer to a file. The mutable shared state is
 * sharedInstance and the two volatile int caches.
 */
package analytics.support;

import ab.y0_2;

import android.util.Log;

import fd.m1_2;
import fd.n1_2;
import fd.o1_2;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import ads.container.bk2;
import ads.container.d12;
import ads.container.ek0;
import ads.container.eq1;
import ads.container.fh1;
import ads.container.hq1;
import ads.container.ji0;
import ads.container.jk1;
import ads.container.li1;
import ads.container.t12;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.session.q1_2;

import qr.a2_2;
import qr.e2_2;
import qr.t0_2;

import cast.u7_2;

import yc.wa_2;

public class AnalyticsHelper implements w5.d_2, hq1, wg.g_2, m1_2, ek0, li1, d12, bk2, u7_2 {
    /**
     * The class has no instance fields, so these static instances differ only by identity.
     */
    public static final AnalyticsHelper noopHelper = new AnalyticsHelper();
    public static volatile int cachedAuxValue = -1;
    /**
     * Minus one marks the value as unknown, and getSmallIconResourceId repeats its lookup on every
     * call while the field stays -1.
     */
    public static volatile int cachedSmallIconResourceId = -1;
    public static AnalyticsHelper sharedInstance = null;
    public static final AnalyticsHelper primaryHelper = new AnalyticsHelper();
    public static final AnalyticsHelper secondaryHelper = new AnalyticsHelper();
    public static final AnalyticsHelper tertiaryHelper = new AnalyticsHelper();
    public static final jk1 lock = new jk1();
    public static final AnalyticsHelper defaultHelper = new AnalyticsHelper();
    /**
     * Configuration keys for analytics, visitor and media settings; idKey and authStateKey use
     * bare names rather than a dotted prefix.
     */
    public static final q1_2 trackingServerKey = new q1_2("analytics.trackingServer");
    public static final q1_2 reportSuiteKey = new q1_2("analytics.reportSuite");
    public static final q1_2 enableSslKey = new q1_2("analytics.enableSSL");
    public static final q1_2 visitorIdKey = new q1_2("analytics.visitorId");
    public static final q1_2 aidKey = new q1_2("analytics.aid");
    public static final q1_2 marketingCloudOrgIdKey = new q1_2("visitor.marketingCloudOrgId");
    public static final q1_2 marketingCloudUserIdKey = new q1_2("visitor.marketingCloudUserId");
    public static final q1_2 aamLocationHintKey = new q1_2("visitor.aamLocationHint");
    public static final q1_2 customerIdsKey = new q1_2("visitor.customerIDs");
    public static final q1_2 idKey = new q1_2("id");
    public static final q1_2 authStateKey = new q1_2("authState");
    public static final q1_2 mediaChannelKey = new q1_2("media.channel");
    public static final q1_2 playerNameKey = new q1_2("media.playerName");
    public static final q1_2 sdkVersionKey = new q1_2("media.sdkVersion");
    public static final q1_2 libraryVersionKey = new q1_2("media.libraryVersion");
    public static final AnalyticsHelper auxiliaryHelper = new AnalyticsHelper();
    public static final AnalyticsHelper reserveHelper = new AnalyticsHelper();

    public AnalyticsHelper() {
    }

    /**
     * The argument is ignored, so this builds the same empty object as the no-argument
     * constructor.
     */
    public AnalyticsHelper(int variant) {
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values tests both signs at once, because the result is negative when
        // either one is. Comparing size - offset with byteCount avoids the overflow that offset +
        // byteCount could hit. Example: size 10, offset 8 and byteCount 3 give 2 < 3, so this
        // throws.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(f.b_2.a("size=", size, " offset=").append(offset)
                    .append(" byteCount=").append(byteCount).toString());
        }
    }

    public static final int getSmallIconResourceId() {
        // The lookup runs only while the cache holds -1. When the app-state store is missing, or
        // it has no entry and returns the default -1, nothing is cached and the next call tries
        // again.
        if (cachedSmallIconResourceId == -1) {
            r4.w_2 serviceProvider = r4.w_2.a_2.a;
            Intrinsics.checkNotNullExpressionValue(serviceProvider, "ServiceProvider.getInstance()");
            r4.m_2 appState = serviceProvider.d.a("ADOBE_MOBILE_APP_STATE");
            if (appState != null) {
                cachedSmallIconResourceId = ((r4.x_2) appState).c("SMALL_ICON_RESOURCE_ID", -1);
            }
        }
        return cachedSmallIconResourceId;
    }

    /**
     * Compares byteCount bytes of a, starting at aOffset, with b, starting at bOffset, and stops
     * at the first difference. No bounds are checked here, so a range running past either array
     * throws ArrayIndexOutOfBoundsException. Example: a = {1,2,3} with aOffset 1 and b = {2,3}
     * with bOffset 0, for byteCount 2, returns true.
     */
    public static final boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // A zero or negative count matches without reading either array.
        if (byteCount <= 0) {
            return true;
        }
        int i = 0;
        while (true) {
            int next = i + 1;
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
            if (next >= byteCount) {
                return true;
            }
            i = next;
        }
    }

    public static final nq.b_2 getTextPosition(kq.c_2 nameTable, int index) {
        Intrinsics.checkNotNullParameter(nameTable, "<this>");
        return nq.b_2.f(nameTable.b(index), nameTable.c(index));
    }

    public static final nq.f_2 getTextRange(kq.c_2 nameTable, int index) {
        Intrinsics.checkNotNullParameter(nameTable, "<this>");
        return nq.f_2.d(nameTable.a(index));
    }

    /**
     * Walks the superclass chain and compares each canonical name with a fixed class name, so the
     * match works without that class being loadable. Interfaces are not checked, and classes with
     * no canonical name, such as anonymous or local ones, never match.
     */
    public static final boolean isProcessCanceled(Throwable throwable) {
        Class<?> cls = throwable.getClass();
        do {
            if (Intrinsics.areEqual(cls.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            cls = cls.getSuperclass();
        } while (cls != null);
        return false;
    }

    // Gives up the thread: redispatches the continuation, or runs it through the unconfined event loop
    public static final Object yieldToDispatcher(Continuation frame) {
        CoroutineContext context = frame.getContext();
        c7.g_2.i(context);
        Continuation intercepted = el.d0.r(frame);
        vr.g_2 dispatchedContinuation;
        // A continuation of any other type takes the final else branch and returns Unit without
        // suspending.
        if (intercepted instanceof vr.g_2) {
            dispatchedContinuation = (vr.g_2) intercepted;
        } else {
            dispatchedContinuation = null;
        }
        Object result;
        if (dispatchedContinuation != null) {
            // When the dispatcher asks for a dispatch, the continuation is handed to it with Unit
            // as its result, and the call suspends.
            boolean dispatchNeeded = dispatchedContinuation.k.z0(context);
            boolean suspended = true;
            if (dispatchNeeded) {
                dispatchedContinuation.m = Unit.INSTANCE;
                dispatchedContinuation.j = 1;
                dispatchedContinuation.k.y0(context, dispatchedContinuation);
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
                // Otherwise the continuation is dispatched with an extra e2_2 element added to the
                // context. If that element's flag h is set afterwards, the continuation is driven
                // through the thread's event loop; if not, the call suspends.
                e2_2 yieldContext = new e2_2();
                CoroutineContext yieldingContext = context.plus(yieldContext);
                Unit unit = Unit.INSTANCE;
                dispatchedContinuation.m = unit;
                dispatchedContinuation.j = 1;
                dispatchedContinuation.k.y0(yieldingContext, dispatchedContinuation);
                if (yieldContext.h) {
                    a2_2 threadLocalEventLoop = a2_2.a;
                    t0_2 eventLoop = a2_2.a();
                    vr.a_2 unconfinedQueue = eventLoop.k;
                    // Only yield when other unconfined tasks are queued
                    if (unconfinedQueue != null && unconfinedQueue.b != unconfinedQueue.c) {
                        // If E0 reports true, C0 only queues the continuation on the loop and the
                        // call suspends. Otherwise D0(true) enters the loop, the continuation runs
                        // here, and G0 is called until it returns false. A0(true) closes the loop
                        // on both the normal path and the rethrow path, and the call then returns
                        // Unit.
                        if (eventLoop.E0()) {
                            dispatchedContinuation.m = unit;
                            dispatchedContinuation.j = 1;
                            eventLoop.C0(dispatchedContinuation);
                        } else {
                            eventLoop.D0(true);
                            try {
                                dispatchedContinuation.run();
                                while (eventLoop.G0()) {
                                }
                            } catch (Throwable throwable) {
                                try {
                                    dispatchedContinuation.h(throwable, null);
                                } catch (Throwable fatal) {
                                    eventLoop.A0(true);
                                    throw fatal;
                                }
                            }
                            eventLoop.A0(true);
                            suspended = false;
                        }
                    } else {
                        // With no other queued task there is nothing to yield to, so the call
                        // returns Unit at once.
                        suspended = false;
                    }
                    if (!suspended) {
                        result = Unit.INSTANCE;
                    } else {
                        result = CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        } else {
            result = Unit.INSTANCE;
        }
        // Every path ends in either the suspension marker or Unit, and Unit is returned in every
        // case but the marker.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Encodes the contents as an Aztec symbol, scaled to at least 200x200
    @Override
    public yg.b_2 b(String str, wg.a_2 barcodeFormat, Map map) {
        // Input bytes default to ISO-8859-1. A character-set hint is looked up by name, so an
        // unknown name throws from Charset.forName.
        Charset charset = StandardCharsets.ISO_8859_1;
        wg.c_2 charsetHint = wg.c_2.CHARACTER_SET;
        if (map.containsKey(charsetHint)) {
            charset = Charset.forName(map.get(charsetHint).toString());
        }
        wg.c_2 errorCorrectionHint = wg.c_2.ERROR_CORRECTION;
        // The error-correction percentage defaults to 33.
        int errorCorrectionPercent = 33;
        if (map.containsKey(errorCorrectionHint)) {
            errorCorrectionPercent = Integer.parseInt(map.get(errorCorrectionHint).toString());
        }
        wg.c_2 layersHint = wg.c_2.AZTEC_LAYERS;
        int layerIndex = 0;
        int userLayers;
        // A layers hint of 0, the default, picks the size automatically. A negative value asks for
        // a compact symbol and a positive one for a full symbol, each using the absolute value as
        // the layer count.
        if (map.containsKey(layersHint)) {
            userLayers = Integer.parseInt(map.get(layersHint).toString());
        } else {
            userLayers = 0;
        }
        // The format is checked only after the hints are parsed, so a non-numeric hint throws
        // NumberFormatException before this check runs.
        if (barcodeFormat != wg.a_2.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + barcodeFormat);
        }
        byte[] bytes = str.getBytes(charset);
        xg.c_2 highLevelEncoder = new xg.c_2(bytes);
        // The candidate encoder states start as one initial state. Each input byte expands every
        // candidate into its possible continuations, and xg.c_2.a then reduces the list again.
        Collection states = Collections.singletonList(xg.e_2.e);
        int index = 0;
        int maxLayers;
        while (true) {
            byte[] text = highLevelEncoder.a;
            maxLayers = 32;
            if (index >= text.length) {
                break;
            }
            int nextIndex = index + 1;
            // Past the last byte the lookahead is 0, which matches none of the pair second
            // characters, so no pair forms at the end.
            byte nextChar = nextIndex < text.length ? text[nextIndex] : (byte) 0;
            byte currentChar = text[index];
            // Two-character pairs: CR LF, ". ", ", " and ": "
            int pairCode;
            if (currentChar != 13) {
                if (currentChar != 44) {
                    if (currentChar != 46) {
                        if (currentChar == 58 && nextChar == 32) {
                            pairCode = 5;
                        } else {
                            pairCode = 0;
                        }
                    } else if (nextChar == 32) {
                        pairCode = 3;
                    } else {
                        pairCode = 0;
                    }
                } else if (nextChar == 32) {
                    pairCode = 4;
                } else {
                    pairCode = 0;
                }
            } else if (nextChar == 10) {
                pairCode = 2;
            } else {
                pairCode = 0;
            }
            // For a recognised pair, every state gets a mode-4 option built with d and, unless it
            // is already in mode 4, a second one built with e. The pairs ". " and ", " also get
            // two mode-2 codes, 16 - pairCode and then 1: that is 13 and 1 for ". ", or 12 and 1
            // for ", ".
            if (pairCode > 0) {
                LinkedList<xg.e_2> linkedList = new LinkedList<>();
                Iterator it = states.iterator();
                while (it.hasNext()) {
                    xg.e_2 state = (xg.e_2) it.next();
                    xg.e_2 stateNoBinary = state.b(index);
                    linkedList.add(stateNoBinary.d(4, pairCode));
                    if (state.a != 4) {
                        linkedList.add(stateNoBinary.e(4, pairCode));
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        linkedList.add(stateNoBinary.d(2, 16 - pairCode).d(2, 1));
                    }
                    // A state whose c is positive also keeps both bytes through
                    // a(index).a(nextIndex).
                    if (state.c > 0) {
                        linkedList.add(state.a(index).a(nextIndex));
                    }
                }
                states = xg.c_2.a(linkedList);
                // Together with the increment at the bottom of the loop, this skips both bytes of
                // the pair.
                index = nextIndex;
            } else {
                LinkedList<xg.e_2> linkedList = new LinkedList<>();
                Iterator it = states.iterator();
                while (it.hasNext()) {
                    xg.e_2 state = (xg.e_2) it.next();
                    // Masking with 255 turns the signed byte into a column from 0 to 255 of table
                    // d. A positive entry in a mode's row is the code for that byte in that mode.
                    char c = (char) (highLevelEncoder.a[index] & 255);
                    boolean charInCurrentTable = xg.c_2.d[state.a][c] > 0;
                    xg.e_2 stateNoBinary = null;
                    for (int mode = 0; mode <= 4; mode++) {
                        int charInMode = xg.c_2.d[mode][c];
                        if (charInMode > 0) {
                            if (stateNoBinary == null) {
                                stateNoBinary = state.b(index);
                            }
                            // For a mode that can encode the byte, a code is added when the
                            // current mode cannot encode it, or when this mode is the current one
                            // or mode 2.
                            if (!charInCurrentTable || mode == state.a || mode == 2) {
                                linkedList.add(stateNoBinary.d(mode, charInMode));
                            }
                            // The e option is tried only when the current mode lacks the byte and
                            // table e holds a non-negative entry from the current mode to this
                            // one.
                            if (!charInCurrentTable && xg.c_2.e[state.a][mode] >= 0) {
                                linkedList.add(stateNoBinary.e(mode, charInMode));
                            }
                        }
                    }
                    // The a variant for the byte is kept when c is positive or when the current
                    // mode cannot encode the byte.
                    if (state.c > 0 || xg.c_2.d[state.a][c] == 0) {
                        linkedList.add(state.a(index));
                    }
                }
                states = xg.c_2.a(linkedList);
            }
            index++;
        }
        // After the last byte, the cheapest remaining state under comparator xg.b_2 wins.
        xg.e_2 bestState = (xg.e_2) Collections.min(states, new xg.b_2());
        byte[] text = highLevelEncoder.a;
        Objects.requireNonNull(bestState);
        LinkedList tokens = new LinkedList();
        // Tokens are linked from last to first through field a, so addFirst restores input order
        // before each token writes its bits.
        for (xg.f_2 token = bestState.b(text.length).b; token != null; token = token.a) {
            tokens.addFirst(token);
        }
        yg.a_2 bits = new yg.a_2();
        Iterator it = tokens.iterator();
        while (it.hasNext()) {
            ((xg.f_2) it.next()).a(bits, text);
        }
        int bitCount = bits.i;
        int compactBaseSize = 11;
        int eccBits = c6.c_2.a(errorCorrectionPercent, bitCount, 100, 11);
        int totalSizeBits = bitCount + eccBits;
        boolean compact;
        int layers;
        int totalBitsInLayer;
        int wordSize;
        yg.a_2 stuffedBits;
        findLayers:
        {
            if (userLayers == 0) {
                // Pick the smallest symbol that holds the data
                stuffedBits = null;
                compact = false;
                wordSize = 0;
                // Candidates are tried in growing size. A layerIndex of 0 to 3 gives compact
                // symbols with 1 to 4 layers, and 4 to 32 gives full symbols with 4 to 32 layers,
                // because compact is reset after each pass.
                while (layerIndex <= 32) {
                    if (layerIndex <= 3) {
                        compact = true;
                    }
                    if (compact) {
                        layers = layerIndex + 1;
                    } else {
                        layers = layerIndex;
                    }
                    // Capacity in bits grows with the layer count: a compact symbol with 1 layer
                    // holds (88 + 16) * 1 = 104, and a full symbol with 4 layers holds (112 + 64)
                    // * 4 = 704.
                    totalBitsInLayer = ((compact ? 88 : 112) + (layers << 4)) * layers;
                    if (totalSizeBits <= totalBitsInLayer) {
                        // Bit stuffing depends only on the word size, so stuffedBits is recomputed
                        // only when the word size from a5.l_2.v changes between candidates.
                        if (stuffedBits == null || wordSize != a5.l_2.v[layers]) {
                            wordSize = a5.l_2.v[layers];
                            stuffedBits = a5.l_2.t(bits, wordSize);
                        }
                        // Capacity is rounded down to whole words; for example, 104 bits with a
                        // word size of 6 leaves 102.
                        int usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize;
                        // Compact symbols also cap the stuffed data at 64 words, and the stuffed
                        // data plus eccBits must fit within the usable capacity.
                        if ((!compact || stuffedBits.i <= wordSize << 6) && stuffedBits.i + eccBits <= usableBitsInLayers) {
                            break findLayers;
                        }
                    }
                    layerIndex++;
                    compact = false;
                }
                throw new IllegalArgumentException("Data too large for an Aztec code");
            }
            compact = userLayers < 0;
            layers = Math.abs(userLayers);
            // Compact symbols allow at most 4 layers and full symbols at most 32.
            if (layers > (compact ? 4 : maxLayers)) {
                throw new IllegalArgumentException(String.format("Illegal value %s for layers",
                        Integer.valueOf(userLayers)));
            }
            totalBitsInLayer = ((compact ? 88 : 112) + (layers << 4)) * layers;
            wordSize = a5.l_2.v[layers];
            int usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize;
            stuffedBits = a5.l_2.t(bits, wordSize);
            int stuffedSize = stuffedBits.i;
            if (eccBits + stuffedSize > usableBitsInLayers) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
            if (compact && stuffedSize > wordSize << 6) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
        }
        yg.a_2 messageBits = a5.l_2.j(stuffedBits, totalBitsInLayer, wordSize);
        int messageSizeInWords = stuffedBits.i / wordSize;
        yg.a_2 modeMessage = new yg.a_2();
        // The mode message stores layers - 1 and words - 1, in 2 and 6 bits for compact symbols or
        // 5 and 11 bits for full ones. j then expands it to 28 or 40 bits using 4-bit words.
        // Example: a compact symbol with 2 layers and 10 words stores 1 and 9.
        int layersValue = layers - 1;
        int modeMessageSize;
        if (compact) {
            modeMessage.f(layersValue, 2);
            messageSizeInWords--;
            modeMessage.f(messageSizeInWords, 6);
            modeMessageSize = 28;
        } else {
            modeMessage.f(layersValue, 5);
            messageSizeInWords--;
            modeMessage.f(messageSizeInWords, 11);
            modeMessageSize = 40;
        }
        yg.a_2 modeMessageBits = a5.l_2.j(modeMessage, modeMessageSize, 4);
        // The core side length before grid lines is 11 + 4 * layers for compact symbols and 14 + 4
        // * layers for full ones.
        int baseMatrixSize = (compact ? compactBaseSize : 14) + (layers << 2);
        int[] alignmentMap = new int[baseMatrixSize];
        int matrixSize;
        if (compact) {
            for (int i = 0; i < baseMatrixSize; i++) {
                alignmentMap[i] = i;
            }
            matrixSize = baseMatrixSize;
        } else {
            // Full symbols leave room for the reference grid lines
            int origCenter = baseMatrixSize / 2;
            // One extra module is inserted on each side of the center for every 15 modules of
            // distance, so alignmentMap maps a distance i to i + i / 15. Example: 4 full layers
            // give a base of 30 and a matrix of 31; 32 layers give a base of 142 and a matrix of
            // 142 + 1 + 8 = 151.
            matrixSize = (origCenter - 1) / 15 * 2 + (baseMatrixSize + 1);
            int center = matrixSize / 2;
            for (int i = 0; i < origCenter; i++) {
                int newOffset = i / 15 + i;
                alignmentMap[origCenter - i - 1] = center - newOffset - 1;
                alignmentMap[origCenter + i] = newOffset + center + 1;
            }
        }
        yg.b_2 bitMatrix = new yg.b_2(matrixSize, matrixSize);
        int rowOffset = 0;
        // Layer 0 is the outermost, and each layer is two modules deep. Each of its four sides
        // takes rowSize * 2 bits, read from offsets 0, 2, 4 and 6 times rowSize, which is why
        // rowOffset advances by rowSize * 8.
        for (int layer = 0; layer < layers; layer++) {
            // Sides shrink by 4 modules per inner layer; for example, a compact symbol with 2
            // layers has rowSize 17 for layer 0 and 13 for layer 1.
            int rowSize = ((layers - layer) << 2) + (compact ? 9 : 12);
            for (int column = 0; column < rowSize; column++) {
                int columnOffset = column << 1;
                for (int k = 0; k < 2; k++) {
                    if (messageBits.h(rowOffset + columnOffset + k)) {
                        int base = layer << 1;
                        bitMatrix.e(alignmentMap[base + k], alignmentMap[base + column]);
                    }
                    if (messageBits.h((rowSize << 1) + rowOffset + columnOffset + k)) {
                        int base = layer << 1;
                        bitMatrix.e(alignmentMap[base + column], alignmentMap[baseMatrixSize - 1 - base - k]);
                    }
                    if (messageBits.h((rowSize << 2) + rowOffset + columnOffset + k)) {
                        int base = baseMatrixSize - 1 - (layer << 1);
                        bitMatrix.e(alignmentMap[base - k], alignmentMap[base - column]);
                    }
                    if (messageBits.h(rowSize * 6 + rowOffset + columnOffset + k)) {
                        int base = layer << 1;
                        bitMatrix.e(alignmentMap[baseMatrixSize - 1 - base - column], alignmentMap[base + k]);
                    }
                }
            }
            rowOffset += rowSize << 3;
        }
        int center = matrixSize / 2;
        int bit = 0;
        // The mode message ring sits at distance 5 from the center for compact symbols, with 7
        // bits per side, or at distance 7 for full ones, with 10 bits per side. In full symbols,
        // bit / 5 skips the center grid line between the two groups of five.
        if (compact) {
            for (; bit < 7; bit++) {
                int offset = center - 3 + bit;
                if (modeMessageBits.h(bit)) {
                    bitMatrix.e(offset, center - 5);
                }
                if (modeMessageBits.h(bit + 7)) {
                    bitMatrix.e(center + 5, offset);
                }
                if (modeMessageBits.h(20 - bit)) {
                    bitMatrix.e(offset, center + 5);
                }
                if (modeMessageBits.h(27 - bit)) {
                    bitMatrix.e(center - 5, offset);
                }
            }
        } else {
            for (; bit < 10; bit++) {
                int offset = bit / 5 + (center - 5 + bit);
                if (modeMessageBits.h(bit)) {
                    bitMatrix.e(offset, center - 7);
                }
                if (modeMessageBits.h(bit + 10)) {
                    bitMatrix.e(center + 7, offset);
                }
                if (modeMessageBits.h(29 - bit)) {
                    bitMatrix.e(offset, center + 7);
                }
                if (modeMessageBits.h(39 - bit)) {
                    bitMatrix.e(center - 7, offset);
                }
            }
        }
        if (compact) {
            a5.l_2.h(bitMatrix, center, 5);
        } else {
            a5.l_2.h(bitMatrix, center, 7);
            // Reference grid lines run through the center and every 16 modules outward, filled on
            // every second position starting from the center's parity. gridIndex advances by 15 to
            // match the distance step used in alignmentMap.
            int gridIndex = 0;
            int gridOffset = 0;
            while (gridIndex < baseMatrixSize / 2 - 1) {
                for (int pos = center & 1; pos < matrixSize; pos += 2) {
                    int low = center - gridOffset;
                    bitMatrix.e(low, pos);
                    int high = center + gridOffset;
                    bitMatrix.e(high, pos);
                    bitMatrix.e(pos, low);
                    bitMatrix.e(pos, high);
                }
                gridIndex += 15;
                gridOffset += 16;
            }
        }
        int width = bitMatrix.h;
        int height = bitMatrix.i;
        // The output is at least 200 by 200; the symbol is scaled by the largest whole factor that
        // fits and centered with padding. Example: a symbol 31 wide scales by 6 to 186, leaving 7
        // pixels of padding on each side. A symbol wider than 200 keeps a scale of 1.
        int max = Math.max(200, width);
        int maxHeight = Math.max(200, height);
        int min = Math.min(max / width, maxHeight / height);
        int leftPadding = (max - (width * min)) / 2;
        int topPadding = (maxHeight - (height * min)) / 2;
        yg.b_2 output = new yg.b_2(max, maxHeight);
        for (int inputY = 0; inputY < height; inputY++) {
            int outputX = leftPadding;
            for (int inputX = 0; inputX < width; inputX++) {
                if (bitMatrix.a(inputX, inputY)) {
                    // Each set module becomes a filled block min pixels wide and min pixels high.
                    output.f(outputX, topPadding, min, min);
                }
                outputX += min;
            }
            topPadding += min;
        }
        return output;
    }

    /**
     * Builds a connection without opening it. A malformed URL is wrapped in an IOException, a
     * non-HTTP scheme fails the cast with ClassCastException, and the connect and read timeouts
     * are 15 and 20 seconds.
     */
    public HttpURLConnection createConnection(String urlString) throws IOException {
        URL url;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            throw new IOException(androidx.recyclerview.widget.s_2.b("Attempted to use malformed url: ", urlString), e);
        }
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setConnectTimeout(15000);
        urlConnection.setReadTimeout(20000);
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("User-Agent", "analytics-android/4.10.4");
        urlConnection.setDoInput(true);
        return urlConnection;
    }

    public void dispatchScroll(oe.k_2 scrollableView, float deltaX, float deltaY) {
        throw null;
    }

    @Override
    public Object x_5() {
        n1_2 holder = o1_2.b;
        return wa_2.i.x().A();
    }

    @Override
    public Object a_6(Object object) throws JSONException {
        // Logs a label and then the signals JSON indented by 2 spaces, and returns the same object
        // unchanged; toString(2) can throw JSONException.
        JSONObject signals = (JSONObject) object;
        y0_2.k("GMS AdRequest Signals: ");
        y0_2.k(signals.toString(2));
        return signals;
    }

    @Override
    public void a(Object o) {
        ((ji0) o).e0(fh1.d(11, null, null));
    }

    @Override
    public Object c(q7.c_2 cipherKey) throws GeneralSecurityException {
        return new t2.h_2((t12) cipherKey);
    }

    @Override
    public Iterator d(q4.c_2 delimiters, CharSequence text) {
        return new eq1(delimiters, text);
    }

    @Override
    public boolean g(Object o, File file, w5.h_2 options) {
        // Returns true once the buffer is written. An IOException is reported as false and logged
        // only when the tag allows debug level; other exceptions propagate.
        ByteBuffer byteBuffer = (ByteBuffer) o;
        try {
            r6.a_2.d(byteBuffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }
}
