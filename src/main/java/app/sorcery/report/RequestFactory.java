/*
 * Builds the protocol messages sent with a feed request: a base request from the caller's
 * RequestParams plus shared flags and stored counts, a location message from the map CellParams
 * returns, and a device report assembled from helper classes for screen, build, storage and
 * uptime. buildDeviceInfo adds the access-point list from buildWifiList only under a network and
 * identity condition. buildWifiList in turn converts the JSON array from WifiApCollector into
 * WifiAp messages. All methods are static and keep no state of their own.
 */
package app.sorcery.report;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppContext;
import app.settings.CryptoUtils;

import user.UserInfo;
import ids.IdGenerator;
import core.DeviceInfo;
import prefs.Prefs;
import log.Logger;
import proto.DeviceRequest;
import proto.LocationInfo;
import proto.ReportRequest;
import proto.WifiAp;
import app.telemetry.CellInfo;
import app.telemetry.CellParams;
import request.RequestParams;
import util.ErrorMessages;
import flags.BuildFlags;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求协议工厂类
 */

public class RequestFactory {

    /**
     * Channel, act and request id pass through ErrorMessages.nonNull, and extra through
     * nonNullValue, before reaching the builder. Version is fixed at "0", the build flag becomes 1
     * or 0, and the count read from Prefs falls back to 0 when unset.
     */
    public static DeviceRequest buildBaseRequest(RequestParams context) {
        DeviceRequest.Builder builder = DeviceRequest.newBuilder();
        builder.setChannel(ErrorMessages.nonNull(context.getChannel())).setAct(ErrorMessages.nonNull(context.getAct()))
                .setExtra(ErrorMessages.nonNullValue(context.getExtra())).setLoadType(context.getLoadType())
                .setRequestId(ErrorMessages.nonNull(context.getRequestId())).setPageNo(context.getPageNo()).setVersion("0")
                .setFlagEnabled(BuildFlags.isEnabled() ? 1 : 0).setIdCount(Prefs.getLong("dhidaidct", 0L))
                .setUserId(UserInfo.getInstance().getUserId());
        return builder.build();
    }

    /**
     * Type is fixed at 1 and the caller's stamp is copied in. Each optional field is set only when
     * its key yields a non-empty string, since optString returns an empty string for a missing
     * key.
     */
    public static LocationInfo buildCellRequest(String stamp) {
        JSONObject cellMap = CellParams.getParams();
        LocationInfo.Builder builder = LocationInfo.newBuilder();
        builder.setType(1).setStamp(stamp);
        String imei = cellMap.optString("imei");
        if (!TextUtils.isEmpty(imei)) {
            builder.setImei(imei);
        }

        // The two numbered ids are tested with ErrorMessages.isEmpty, while the other fields use
        // TextUtils.isEmpty.
        String imei1 = cellMap.optString("imei1");
        if (!ErrorMessages.isEmpty(imei1)) {
            builder.setImei1(imei1);
        }
        String imei2 = cellMap.optString("imei2");
        if (!ErrorMessages.isEmpty(imei2)) {
            builder.setImei2(imei2);
        }
        String meid = cellMap.optString("meid");
        if (!TextUtils.isEmpty(meid)) {
            builder.setMeid(meid);
        }
        String oaid = cellMap.optString("oaid");
        if (!TextUtils.isEmpty(oaid)) {
            builder.setOaid(oaid);
        }
        // The network cell fields are added only when CellInfo reports location as available;
        // otherwise the message carries only the type, the stamp and the identifiers set above.
        if (CellInfo.isLocationAvailable()) {
            String lac = cellMap.optString("lac");
            if (!TextUtils.isEmpty(lac)) {
                builder.setLac(lac);
            }
            String mcc = cellMap.optString("mcc");
            if (!TextUtils.isEmpty(mcc)) {
                builder.setMcc(mcc);
            }
            String mnc = cellMap.optString("mnc");
            if (!TextUtils.isEmpty(mnc)) {
                builder.setMnc(mnc);
            }
            String cid = cellMap.optString("cid");
            if (!TextUtils.isEmpty(cid)) {
                builder.setCid(cid);
            }
            String type = cellMap.optString("ctype");
            if (!TextUtils.isEmpty(type)) {
                builder.setCtype(type);
            }
            String csid = cellMap.optString("csid");
            if (!TextUtils.isEmpty(csid)) {
                builder.setCsid(csid);
            }
            String pci = cellMap.optString("pci");
            if (!TextUtils.isEmpty(pci)) {
                builder.setPci(pci);
            }
            String cpid = cellMap.optString("cpid");
            if (!TextUtils.isEmpty(cpid)) {
                builder.setCpid(cpid);
            }
            String cnid = cellMap.optString("cnid");
            if (!TextUtils.isEmpty(cnid)) {
                builder.setCnid(cnid);
            }
            String cbid = cellMap.optString("cbid");
            if (!TextUtils.isEmpty(cbid)) {
                builder.setCbid(cbid);
            }
        }
        LocationInfo cellInfo = builder.build();
        return cellInfo;
    }

    /**
     * Device name and serial are sent empty and rooted as false. Available storage is -1 when
     * StorageInfo fails. Uptime is elapsed realtime in whole seconds cast to int, so 3,725,000 ms
     * becomes 3725, and the timestamp is wall-clock seconds as a decimal string.
     */
    public static ReportRequest buildDeviceInfo() {
        ReportRequest.Builder builder = ReportRequest.newBuilder();
        builder.setDeviceId(CryptoUtils.getDeviceId(AppContext.getContext())).setOs("android")
                .setRomVersion(DeviceInfo.getRomVersion())
                .setOsVersion(Build.VERSION.RELEASE)
                .setSystemVersion(Build.VERSION.RELEASE)
                .setDeviceType(1)
                .setScreenWidth(DeviceInfo.getScreenWidth(AppContext.getContext())).setScreenHeight(DeviceInfo.getScreenHeight(AppContext.getContext()))
                .setScreenDensity(DeviceInfo.getScreenDensity(AppContext.getContext()))
                .setOrientation(AppContext.getContext().getResources().getConfiguration().orientation)
                .setModel(Build.MODEL)
                .setManufacturer(DeviceInfo.getManufacturer())
                .setDeviceName("").setRooted(false)
                .setSerial("")
                .setPackageName(ErrorMessages.nonNull(AppContext.getApplication().getPackageName())).setAvailableStorage(Long.toString(StorageInfo.getAvailableMb()))
                .setMarketVersion(OppoMarketInfo.getMarketVersion())
                .setUptime((int) (SystemClock.elapsedRealtime() / 1000))
                .setSessionId(IdGenerator.nextId())
                .setTimestamp((TimeSource.currentTimeMillis() / 1000) + "")
        ;
        // Access points are attached only when the network type string equals "w" and at least one
        // of the primary or secondary identity ids is empty; with both ids present the list is
        // left out.
        if ("w".equals(CryptoUtils.getNetworkType(AppContext.getContext()))) {
            if (TextUtils.isEmpty(AppContext.getIdentity().getPrimaryId()) || TextUtils.isEmpty(AppContext.getIdentity().getSecondaryId())) {
                builder.addAllWifiList(buildWifiList());
            }
        }
        return builder.build();
    }

    /**
     * Returns an empty list rather than null when the collector yields nothing or JSON reading
     * fails, and entries added before an exception stay in the list. Null objects are skipped, and
     * a missing key becomes an empty string.
     */
    public static List<WifiAp> buildWifiList() {
        List<WifiAp> list = new ArrayList<>();
        try {
            JSONArray wifiArray = WifiApCollector.collectWifiAps();
            if (wifiArray != null) {
                for (int i = 0; i < wifiArray.length(); i++) {
                    JSONObject oldObj = wifiArray.getJSONObject(i);
                    if (oldObj != null) {
                        WifiAp.Builder builder = WifiAp.newBuilder();
                        builder.setBssid(oldObj.optString("bssid")).setSsid(oldObj.optString("ssid"));
                        list.add(builder.build());
                    }
                }
            }
        } catch (JSONException e) {
            Logger.error(e);
        }
        return list;
    }

}
