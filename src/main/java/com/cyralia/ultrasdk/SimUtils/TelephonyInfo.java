/*
 * Collects per-slot data for up to two SIM slots by calling TelephonyManager methods through
 * reflection, trying candidate method names in order and moving to the next name when lookup or
 * invocation fails. getInstance fills the shared static id and ready-state fields once, on its
 * first call, and later calls return the same object without reading the device again. The
 * instance getters only read those static fields, which the static setters can also overwrite. The
 * three by-slot helpers follow one pattern: find a public method taking one int, invoke it with
 * the slot index, and turn any exception into GeminiMethodNotFoundException.
 */
package com.cyralia.ultrasdk.SimUtils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.appcompat.widget.Api26Calls;

import com.google.android.play.core.splitinstall.b0;
import com.cyralia.ultrasdk.SDKManager;

import java.lang.reflect.Method;

import unnamed.StringUtils;

/**
 * Reads device ids, SIM states and operator names for up to two SIM slots.
 * Vendor specific ("Gemini") methods are looked up by reflection.
 */
public final class TelephonyInfo {
    /**
     * Holds the slot 0 id from getDeviceIdGemini or getDeviceId, or the earlier device id or
     * Android id when neither name resolves; it is null when a lookup resolves but returns null.
     */
    public static String imsiSIM1 = "";
    public static String imsiSIM2 = "";
    public static boolean isSIM1Ready;
    public static boolean isSIM2Ready;
    public static TelephonyInfo telephonyInfo;
    /**
     * Tried in this order by the hasSim methods, so the Gemini name is used whenever it resolves.
     */
    public static String[] simStatusMethodNames = { "getSimStateGemini", "getSimState" };
    /**
     * Tried in this order by getOperatorNames, where any name that resolves replaces the values of
     * earlier names.
     */
    public static String[] simOperatorMethodNames = { "getSimOperatorName", "getSimOperatorNameGemini", "SimOperatorName" };

    public static TelephonyInfo getInstance(Context context) {
        // Only the first call reads the device; later calls return the cached instance, so SIM
        // changes after that show up only through the setters.
        if (telephonyInfo == null) {
            telephonyInfo = new TelephonyInfo();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Ids are read directly only below API 29: API 26 to 28 take the first branch of the
            // ternary, and older levels call getDeviceId.
            if (Build.VERSION.SDK_INT < 29) {
                try {
                    imsiSIM1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? Api26Calls.p(telephonyManager) : telephonyManager.getDeviceId();
                } catch (Exception e) {
                    // A failure leaves imsiSIM1 unchanged, so the empty check below decides
                    // whether the Android id is used.
                    e.toString();
                }
            }
            // Fall back to the Android id when no device id could be read
            if (imsiSIM1 == null || imsiSIM1.equalsIgnoreCase("")) {
                // Example: on API 29 or later the block above is skipped, imsiSIM1 still holds its
                // empty initial value, and this branch stores the Android id.
                imsiSIM1 = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                b0.g("imsiSIM1: ").append(imsiSIM1);
            }

            // Starts null so slot 1 stays null when neither reflective name resolves.
            imsiSIM2 = null;
            try {
                // If slot 0 fails with the Gemini name, slot 1 is never tried with it. If slot 0
                // succeeds but slot 1 fails, both slots are read again with getDeviceId, which may
                // overwrite imsiSIM1.
                imsiSIM1 = getDeviceIdBySlot(context, "getDeviceIdGemini", 0);
                imsiSIM2 = getDeviceIdBySlot(context, "getDeviceIdGemini", 1);
            } catch (GeminiMethodNotFoundException e) {
                e.toString();
                try {
                    imsiSIM1 = getDeviceIdBySlot(context, "getDeviceId", 0);
                    imsiSIM2 = getDeviceIdBySlot(context, "getDeviceId", 1);
                } catch (GeminiMethodNotFoundException e1) {
                    e1.toString();
                }
            }

            // Baseline from the default SIM state, kept only when no reflective name resolves for
            // slot 0.
            isSIM1Ready = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
            isSIM2Ready = false;
            try {
                // Same fallback order as the id lookup: a Gemini failure on either slot sends both
                // slots to getSimState.
                isSIM1Ready = getSIMStateBySlot(context, "getSimStateGemini", 0);
                isSIM2Ready = getSIMStateBySlot(context, "getSimStateGemini", 1);
            } catch (GeminiMethodNotFoundException e) {
                e.toString();

                try {
                    isSIM1Ready = getSIMStateBySlot(context, "getSimState", 0);
                    isSIM2Ready = getSIMStateBySlot(context, "getSimState", 1);
                } catch (GeminiMethodNotFoundException e1) {
                    e1.toString();
                }
            }
        }

        b0.g("telephonyInfo: ").append(telephonyInfo.toString());
        return telephonyInfo;
    }

    public static String getOperatorNames(Context context) {
        String operatorNameSIM1 = "";
        String operatorNameSIM2 = "";
        // The loop never stops early. Example: if getSimOperatorName and SimOperatorName both
        // resolve, the values from SimOperatorName are returned.
        for (String methodName : simOperatorMethodNames) {
            try {
                operatorNameSIM1 = getOperatorNameBySlot(context, methodName, 0);
                operatorNameSIM2 = getOperatorNameBySlot(context, methodName, 1);
            } catch (GeminiMethodNotFoundException e) {
                e.toString();
            }
        }
        // A slot whose method returned null, or for which no name resolved, contributes an empty
        // string.
        return StringUtils.concat(operatorNameSIM1, " | ", operatorNameSIM2);
    }

    /**
     * The setters write the shared static fields, so every instance's getters see the new value.
     */
    public static void setImsiSIM1(String imsiSIM1) {
        TelephonyInfo.imsiSIM1 = imsiSIM1;
    }

    public static void setImsiSIM2(String imsiSIM2) {
        TelephonyInfo.imsiSIM2 = imsiSIM2;
    }

    public static void setSIM1Ready(boolean SIM1Ready) {
        isSIM1Ready = SIM1Ready;
    }

    public static void setSIM2Ready(boolean SIM2Ready) {
        isSIM2Ready = SIM2Ready;
    }

    /**
     * Looks the method up on the runtime TelephonyManager class and invokes it on that manager. Any
     * failure becomes GeminiMethodNotFoundException with the original exception text.
     */
    public static String getOperatorNameBySlot(Context context, String predictedMethodName, int slotID) throws GeminiMethodNotFoundException {
        String result = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Uses the runtime class of the manager, which may be a subclass of TelephonyManager,
            // so methods missing from the platform class can still be found.
            Class<?> telephonyClass = Class.forName(telephonyManager.getClass().getName());
            Class<?>[] parameter = new Class[1];
            parameter[0] = int.class;
            // getMethod finds only public methods, inherited ones included, whose single parameter
            // is int; a NoSuchMethodException goes to the catch.
            Method getSimID = telephonyClass.getMethod(predictedMethodName, parameter);
            Object[] obParameter = new Object[1];
            obParameter[0] = slotID;
            Object ob_phone = getSimID.invoke(telephonyManager, obParameter);
            if (ob_phone != null) {
                result = ob_phone.toString();
            }
        } catch (Exception e) {
            throw new GeminiMethodNotFoundException(e.toString());
        }
        return result;
    }

    /**
     * Same reflective pattern as getOperatorNameBySlot, but it returns null rather than empty when
     * the call yields null, and the exception carries only the method name.
     */
    public static String getDeviceIdBySlot(Context context, String predictedMethodName, int slotID) throws GeminiMethodNotFoundException {
        String imsi = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Class<?> telephonyClass = Class.forName(telephonyManager.getClass().getName());
            Class<?>[] parameter = new Class[1];
            parameter[0] = int.class;
            Method getSimID = telephonyClass.getMethod(predictedMethodName, parameter);
            Object[] obParameter = new Object[1];
            obParameter[0] = slotID;
            Object ob_phone = getSimID.invoke(telephonyManager, obParameter);
            if (ob_phone != null) {
                imsi = ob_phone.toString();
            }
        } catch (Exception e) {
            String tag = SDKManager.Tag;
            e.toString();
            throw new GeminiMethodNotFoundException(predictedMethodName);
        }
        return imsi;
    }

    /**
     * Any state other than SIM_STATE_READY gives false. A value that does not parse as an int
     * throws NumberFormatException, which is reported like a missing method.
     */
    public static boolean getSIMStateBySlot(Context context, String predictedMethodName, int slotID) throws GeminiMethodNotFoundException {
        boolean isReady = false;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Class<?> telephonyClass = Class.forName(telephonyManager.getClass().getName());
            Class<?>[] parameter = new Class[1];
            parameter[0] = int.class;
            Method getSimStateGemini = telephonyClass.getMethod(predictedMethodName, parameter);
            Object[] obParameter = new Object[1];
            obParameter[0] = slotID;
            Object ob_phone = getSimStateGemini.invoke(telephonyManager, obParameter);
            if (ob_phone != null) {
                // Example: an Integer 5 becomes "5", parses to 5 and equals SIM_STATE_READY, so
                // the result is true; a returned 1 gives false.
                int simState = Integer.parseInt(ob_phone.toString());
                if (simState == TelephonyManager.SIM_STATE_READY) {
                    isReady = true;
                }
            }
        } catch (Exception e) {
            String tag = SDKManager.Tag;
            e.toString();
            throw new GeminiMethodNotFoundException(predictedMethodName);
        }
        return isReady;
    }

    /**
     * Writes each public method of the runtime manager class, with its declaring class, to
     * standard output, showing which candidate names exist on this device.
     */
    public static void printTelephonyManagerMethodNamesForThisDevice(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<?> telephonyClass;
        try {
            telephonyClass = Class.forName(telephonyManager.getClass().getName());
            Method[] methods = telephonyClass.getMethods();
            for (int idx = 0; idx < methods.length; idx++) {
                System.out.println("\n" + methods[idx] + " declared by " + methods[idx].getDeclaringClass());
            }
        } catch (ClassNotFoundException e) {
            String tag = SDKManager.Tag;
            e.toString();
        }
    }

    /**
     * Uses the first name that resolves for slot 0. False covers both "not ready" and "no name
     * resolved", and callers cannot tell these apart.
     */
    public static boolean hasSimSlot1IsActive(Context context) {
        for (String simStatusMethodName : simStatusMethodNames) {
            try {
                boolean isReady = getSIMStateBySlot(context, simStatusMethodName, 0);
                return isReady;
            } catch (GeminiMethodNotFoundException e) {
                // try the next method name
            }
        }
        return false;
    }

    public static boolean hasSimSlot2IsActive(Context context) {
        for (String simStatusMethodName : simStatusMethodNames) {
            try {
                boolean isReady = getSIMStateBySlot(context, simStatusMethodName, 1);
                return isReady;
            } catch (GeminiMethodNotFoundException e) {
                // try the next method name
            }
        }
        return false;
    }

    /**
     * Both slots must resolve with the same name. If getSimStateGemini works for slot 0 but throws
     * for slot 1, both slots are read again with getSimState.
     */
    public static boolean hasTwoActiveSims(Context context) {
        for (String simStatusMethodName : simStatusMethodNames) {
            try {
                boolean isReady1 = getSIMStateBySlot(context, simStatusMethodName, 0);
                boolean isReady2 = getSIMStateBySlot(context, simStatusMethodName, 1);
                return isReady1 && isReady2;
            } catch (GeminiMethodNotFoundException e) {
                // try the next method name
            }
        }
        return false;
    }

    /**
     * Instance getters read the shared static fields, not per-instance state.
     */
    public String getImsiSIM1() {
        return imsiSIM1;
    }

    public String getImsiSIM2() {
        return imsiSIM2;
    }

    public boolean isSIM1Ready() {
        return isSIM1Ready;
    }

    public boolean isSIM2Ready() {
        return isSIM2Ready;
    }

    @Override
    public String toString() {
        // Returns Object's default class-name-and-hash text, so no field values appear.
        return super.toString();
    }

    /**
     * Thrown for any lookup or invocation failure, including a state value that does not parse.
     */
    public static class GeminiMethodNotFoundException extends Exception {

        public static final long serialVersionUID = -996812356902545308L;

        public GeminiMethodNotFoundException(String info) {
            super(info);
        }
    }

}
