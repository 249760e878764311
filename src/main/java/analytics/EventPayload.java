/*
 * Converts an analytics event into a nested map of plain values. toMap reads the public session,
 * device and environment fields, casting them to SessionData, DeviceInfo2 and EnvironmentInfo. It
 * copies only set values into each section map: non-null strings and enums, true booleans and
 * positive ints. It adds a section only when that map is non-empty, then adds the event type and a
 * UTC timestamp string at the top level. The four-argument constructor stamps the current time,
 * while the no-argument one leaves every field null, so toMap on it returns an empty map.
 */
package analytics;

import localization.LocaleHolder;
import util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class EventPayload {
	/**
	 * Typed Object, but toMap casts it to Date, so a value of any other type throws
	 * ClassCastException there; the same holds for the three section fields.
	 */
	public Object timestamp;

	public Object device;
	public Object environment;
	public Object session;
	public String eventType;

	/**
	 * Builds a map of the non-empty application, device and environment sections, the event type
	 * and the timestamp formatted as an ISO-8601 UTC string.
	 */
	public final Map toMap() {
				HashMap map = new HashMap();
				Object sessionObj;
				// The cast runs before the null test, so null skips the section and a non-null
				// object of another type throws. The session's values go under the key
				// "application", not "session".
				if ((SessionData) (sessionObj = session) != null) {
					SessionData s = (SessionData) sessionObj;
					HashMap s2 = new HashMap();
					String obj = (String) s.id;
					if (obj != null) {
						s2.put("id", obj);
					}
					String str = (String) s.name;
					if (str != null) {
						s2.put("name", str);
					}
					String str2 = (String) s.version;
					if (str2 != null) {
						s2.put("version", str2);
					}
					// Flags are written only when true, so a false flag leaves no key and readers
					// must treat a missing key as false.
					boolean z = s.isClose;
					if (z) {
						s2.put("isClose", Boolean.valueOf(z));
					}
					boolean z2 = s.isInstall;
					if (z2) {
						s2.put("isInstall", Boolean.valueOf(z2));
					}
					boolean z3 = s.isLaunch;
					if (z3) {
						s2.put("isLaunch", Boolean.valueOf(z3));
					}
					boolean z4 = s.isUpgrade;
					if (z4) {
						s2.put("isUpgrade", Boolean.valueOf(z4));
					}
					CloseType closeType = (CloseType) s.closeType;
					if (closeType != null) {
						s2.put("closeType", closeType.toString());
					}
					// Zero or negative lengths are dropped: 0 adds nothing, 120 adds 120.
					int i = s.sessionLength;
					if (i > 0) {
						s2.put("sessionLength", Integer.valueOf(i));
					}
					LocaleHolder localeHolder = (LocaleHolder) s.locale;
					// The nested map is added whenever a locale exists, even if its language is
					// null; HashMap keeps the null value.
					if (localeHolder != null) {
						HashMap hashMap = new HashMap();
						hashMap.put("language", (String) localeHolder.language);
						s2.put("_dc", hashMap);
					}
					// A SessionData with every field unset adds no "application" key at all.
					if (!s2.isEmpty()) {
						map.put("application", s2);
					}
				}
				Object deviceObj;
				if ((DeviceInfo2) (deviceObj = device) != null) {
					DeviceInfo2 d = (DeviceInfo2) deviceObj;
					HashMap h = new HashMap();
					String str3 = d.manufacturer;
					if (str3 != null) {
						h.put("manufacturer", str3);
					}
					String str4 = d.model;
					if (str4 != null) {
						h.put("model", str4);
					}
					String str5 = d.modelNumber;
					if (str5 != null) {
						h.put("modelNumber", str5);
					}
					int i2 = d.screenHeight;
					// Each dimension is checked on its own, so a height of 1920 with a width of 0
					// writes only screenHeight.
					if (i2 > 0) {
						h.put("screenHeight", Integer.valueOf(i2));
					}
					int i3 = d.screenWidth;
					if (i3 > 0) {
						h.put("screenWidth", Integer.valueOf(i3));
					}
					DeviceType deviceType = d.type;
					if (deviceType != null) {
						h.put("type", deviceType.toString());
					}
					if (!h.isEmpty()) {
						map.put("device", h);
					}
				}
				Object environmentObj;
				if ((EnvironmentInfo) (environmentObj = environment) != null) {
					EnvironmentInfo e = (EnvironmentInfo) environmentObj;
					HashMap a = new HashMap();
					String str6 = (String) e.carrier;
					if (str6 != null) {
						a.put("carrier", str6);
					}
					LocaleHolder localeHolder2 = (LocaleHolder) e.locale;
					if (localeHolder2 != null) {
						HashMap hashMap2 = new HashMap();
						hashMap2.put("language", (String) localeHolder2.language);
						a.put("_dc", hashMap2);
					}
					String str7 = (String) e.operatingSystem;
					if (str7 != null) {
						a.put("operatingSystem", str7);
					}
					String str8 = (String) e.operatingSystemVersion;
					if (str8 != null) {
						a.put("operatingSystemVersion", str8);
					}
					PlatformType platformType = (PlatformType) e.type;
					// Enum values are stored through toString, so readers get strings rather than
					// enum constants.
					if (platformType != null) {
						a.put("type", platformType.toString());
					}
					if (!a.isEmpty()) {
						map.put("environment", a);
					}
				}
				String str9 = eventType;
				if (str9 != null) {
					map.put("eventType", str9);
				}
				Object timestampObj;
				if ((Date) (timestampObj = timestamp) != null) {
					Date date1 = (Date) timestampObj;
					AnalyticsLogger logger = Analytics.logger;
					String formatted;
					Locale locale;
					if (date1 == null) {
						formatted =  "";
					} else {
						// The 'Z' is a quoted literal, not a zone pattern, so the output is UTC
						// only because of the GMT time zone set on the formatter below.
						String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
						DateUtils.checkPattern(pattern);
						locale = Locale.US;
						// The POSIX variant of the US locale keeps digits and separators fixed
						// whatever the device's default locale is.
						Locale locale2 = new Locale(locale.getLanguage(), locale.getCountry(), "POSIX");
						// A new formatter is built on each call, because SimpleDateFormat holds
						// mutable state and cannot be shared between threads.
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
								locale2);
						simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
						formatted = simpleDateFormat.format(date1);
					}

					map.put("timestamp",formatted);
				}
				return map;
			}

	public EventPayload() {}

	public EventPayload(DeviceInfo2 deviceInfo2,  EnvironmentInfo environmentInfo, SessionData sessionData, String eventTypes) {
				super();
				// Captures the creation time, which toMap later formats as the timestamp.
				timestamp = new Date();
				device =  deviceInfo2;
				environment = environmentInfo;
				session = sessionData;
				eventType = eventTypes;
			}
}
