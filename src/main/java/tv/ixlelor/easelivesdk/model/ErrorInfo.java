/*
 * Holds an overlay error and carries it across process boundaries as a Parcelable. The four
 * constructor fields are fixed, while code and programId can be set afterwards. The private Parcel
 * constructor reads the six fields in exactly the order writeToParcel writes them.
 */
package tv.ixlelor.easelivesdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An overlay error: category (100 fatal, 101 warning), the component that raised it (2xx), its
 * type (3xx), a message, and the optional code and program id the web app reports.
 */
public final class ErrorInfo implements Parcelable {
    public final int category;
    public final int component;
    public final int type;
    public final String message;
    /**
     * Stay 0 and null until set by the caller, and are parceled even then.
     */
    public int code;
    public String programId;

    public ErrorInfo(int category, int component, int type, String message) {
        this.category = category;
        this.component = component;
        this.type = type;
        this.message = message;
    }

    private ErrorInfo(Parcel in) {
        // The constructor arguments are read left to right: category, component, type, message,
        // then code and programId, the same order as writeToParcel.
        this(in.readInt(), in.readInt(), in.readInt(), in.readString());
        this.code = in.readInt();
        this.programId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(category);
        dest.writeInt(component);
        dest.writeInt(type);
        dest.writeString(message);
        dest.writeInt(code);
        dest.writeString(programId);
    }

    public static final Creator<ErrorInfo> CREATOR = new Creator<ErrorInfo>() {
        @Override
        public ErrorInfo createFromParcel(Parcel in) {
            return new ErrorInfo(in);
        }

        @Override
        public ErrorInfo[] newArray(int size) {
            return new ErrorInfo[size];
        }
    };

    @Override
    public String toString() {
        return "ErrorInfo{category=" + category + ", component=" + component + ", type=" + type
                + ", code=" + code + ", programId=" + programId + ", message=" + message + "}";
    }
}
