/*
 * Gives a device identifier that is built once and then cached in the default MMKV under "uuid".
 * On a first call with READ_PHONE_STATE granted, it is derived from the IMEI, the SIM serial and
 * the Android ID, then saved. Without that permission, a fresh random UUID is returned and nothing
 * is saved, so the value changes on each call until the permission is granted.
 */
package com.cyrelix.com.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.tencent.mmkv.MMKV;

import java.util.UUID;

public class DeviceIdUtils {

    @SuppressLint("HardwareIds")
    public static String getUniqueID(Activity activity) {
        String uniqueId = MMKV.defaultMMKV().decodeString("uuid");
        // A stored value wins; only null or "" leads to building a new one.
        if (!CommonUtils.isExist(uniqueId)) {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // 无权限时返回随机UUID，不保存
                return DeviceIdUtils.getUUID(activity);
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = "" + telephonyManager.getDeviceId();
                String simSerialNumber = "" + telephonyManager.getSimSerialNumber();//SIM卡序列号
                String androidId = "" + Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);//Android Id
                // The most significant half is the Android ID's hash, and the least significant
                // half puts the IMEI hash in its upper 32 bits and ORs in the SIM serial hash.
                // Values read as null become the text "null" through the "" + prefix, so they
                // still hash.
                UUID deviceUuid = new UUID(androidId.hashCode(), (long) imei.hashCode() << 32 | (long) simSerialNumber.hashCode());
                String deviceId = deviceUuid.toString();
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = DeviceIdUtils.getUUID(activity);
                }
                uniqueId = deviceId;
            }
            MMKV.defaultMMKV().encode("uuid", uniqueId);
        }
        return uniqueId;
    }

    public static String getUUID(Context context) {
        // Returns a new random UUID on every call, and nothing is stored.
        UUID uuid = UUID.randomUUID();
        String deviceId = uuid.toString();
        return deviceId;
    }
}
