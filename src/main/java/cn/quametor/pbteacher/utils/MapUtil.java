/*
 * Launches driving-route planning in one of three map apps and reports whether each app is
 * installed. Each open method builds a custom-scheme URI with a StringBuilder and adds the start
 * point only when its latitude is non-zero. It then starts an ACTION_VIEW intent pinned to that
 * app's package. The Baidu path first runs both points through gaoDeToBaidu, while the Gaode and
 * Tencent paths pass coordinates through unchanged. The open methods never check that the app
 * exists, so the install checks are the guard.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.quametor.pbteacher.base.APP;

public class MapUtil {
    /**
     * These package names serve both the install checks and Intent.setPackage, so a wrong value
     * breaks both.
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private static boolean isInstallPackage(String packageName) {
        // Asks the PackageManager; the manifest's <queries> makes the map apps visible to it.
        return MyUtils.isInstallApp(APP.getAppContext(), packageName);
    }

    // PI * 3000 / 180
    private static final double x_pi = 52.35987755982988;

    /**
     * 百度地图经纬度坐标转换为高德地图经纬度坐标
     *
     * @param lat
     * @param lng
     * @return
     */
    public static double[] bdToGaoDe(double lat, double lng) {
        // Subtracts fixed offsets, then takes the point's polar radius and angle. Each is nudged
        // by a small x_pi term of the other coordinate before converting back with cos and sin.
        // Index 0 comes from the cosine (lng-side) term and index 1 from the sine (lat-side) term.
        // Example: lat 0.006 and lng 0.0065 make both temps 0, so z is 0 and the result is {0, 0}.
        double[] gd = new double[2];
        double tempLat = lat - 0.006;
        double tempLng = lng - 0.0065;
        double z = Math.sqrt(tempLng * tempLng + tempLat * tempLat) - 0.00002 * Math.sin(tempLat * x_pi);
        double theta = Math.atan2(tempLat, tempLng) - 0.000003 * Math.cos(tempLng * x_pi);
        gd[0] = z * Math.cos(theta);
        gd[1] = z * Math.sin(theta);
        return gd;
    }

    /**
     * 高德地图经纬度坐标转换为百度地图经纬度坐标
     *
     * @param lat
     * @param lng
     * @return
     */
    private static double[] gaoDeToBaidu(double lat, double lng) {
        // Runs bdToGaoDe's steps the other way round: the corrections are added, and the offsets
        // are added after converting back. atan2 takes (lng, lat), so index 0 is the cosine term
        // plus 0.0065 and index 1 is the sine term plus 0.006. Example: (0, 0) gives z 0 and
        // returns {0.0065, 0.006}.
        double[] bd = new double[2];
        double z = Math.sqrt(lat * lat + lng * lng) + 0.00002 * Math.sin(lng * x_pi);
        double theta = Math.atan2(lng, lat) + 0.000003 * Math.cos(lat * x_pi);
        bd[0] = z * Math.cos(theta) + 0.0065;
        bd[1] = z * Math.sin(theta) + 0.006;
        return bd;
    }

    /**
     * 打开高德地图导航功能
     *
     * @param context
     * @param slat    起点纬度-高德
     * @param slon    起点经度-高德
     * @param sname   (起点名称可不传)
     * @param dlat    终点纬度-高德
     * @param dlon    终点经度-高德
     * @param dname   目标名称
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // The start block is skipped when slat is exactly 0, so a start on the equator is dropped
        // and the query then begins '?&dlat='.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("amapuri://route/plan?");
        //起始经纬度（不为空时）
        if (slat != 0) {
            stringBuilder.append("sname=");
            stringBuilder.append(sname);
            stringBuilder.append("&slat=");
            stringBuilder.append(slat);
            stringBuilder.append("&slon=");
            stringBuilder.append(slon);
        }
        // 目标经纬度
        stringBuilder.append("&dlat=");
        stringBuilder.append(dlat);
        stringBuilder.append("&dlon=");
        stringBuilder.append(dlon);
        stringBuilder.append("&dname=");
        stringBuilder.append(dname);
        stringBuilder.append("&dev=0");
        stringBuilder.append("&t=0");

        // setPackage restricts resolution to the Gaode app, so if that app is absent startActivity
        // throws ActivityNotFoundException rather than offering another handler.
        Intent mapAppIntent = new Intent(Intent.ACTION_VIEW);
        mapAppIntent.setPackage(PN_GAODE_MAP);
        mapAppIntent.setData(Uri.parse(stringBuilder.toString()));
        context.startActivity(mapAppIntent);
    }


    /**
     * 启动腾讯地图导航
     *
     * @param context
     * @param plat  起点纬度-腾讯
     * @param plon  起点经度-腾讯
     * @param sname (起点名称可不传)
     * @param tlat  终点纬度 传纬度是坐标体系必须为腾讯地图坐标系
     * @param tlon  终点经度 传经度是坐标体系必须为腾讯地图坐标系
     * @param tname 目标名称
     */
    public static void openTencentMap(Context context, double plat, double plon, String sname, double tlat, double tlon, String tname) {
        StringBuilder stringBuilder = new StringBuilder();
        // fromcoord and tocoord are written as 'lat,lon'. A zero plat omits the whole from part,
        // as in the Gaode method.
        stringBuilder.append("qqmap://map/routeplan?type=drive&policy=0&referer=REFERER_PLACEHOLDER");
        //起始经纬度（不为空时）
        if (plat != 0) {
            stringBuilder.append("&from=");
            stringBuilder.append(sname);
            stringBuilder.append("&fromcoord=");
            stringBuilder.append(plat);
            stringBuilder.append(",");
            stringBuilder.append(plon);
        }
        // 目标经纬度
        stringBuilder.append("&to=");
        stringBuilder.append(tname);
        stringBuilder.append("&tocoord=");
        stringBuilder.append(tlat);
        stringBuilder.append(",");
        stringBuilder.append(tlon);

        Intent mapAppIntent = new Intent(Intent.ACTION_VIEW);
        mapAppIntent.setPackage(PN_TENCENT_MAP);
        mapAppIntent.setData(Uri.parse(stringBuilder.toString()));
        context.startActivity(mapAppIntent);
    }


    /**
     * 打开百度地图导航功能
     *
     * @param context Context
     * @param slat    起始点纬度-高德
     * @param slon    起始点经度-高德
     * @param sname   起始位置名称
     * @param dlat    目标纬度-高德
     * @param dlon    目标经度-高德
     * @param dname   目标位置名称
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // The destination is converted up front, but the start is converted only inside the
        // branch, so a zero slat skips that work. Indices 0 and 1 of each result are written as
        // lat and lon.
        double[] dbaidu = gaoDeToBaidu(dlat, dlon);
        double dbaiduLat = dbaidu[0];
        double dbaiduLon = dbaidu[1];

        StringBuilder stringBuilder = new StringBuilder();
        // The '&' sits in the prefix, so with no origin the URI contains '&&destination='. The
        // coordinates and name share one parameter, joined by '|name:'.
        stringBuilder.append("baidumap://map/direction?mode=driving&");
        //起始经纬度（不为空时）
        if (slat != 0) {
            double[] sbaidu = gaoDeToBaidu(slat, slon);
            double sbaiduLat = sbaidu[0];
            double sbaiduLon = sbaidu[1];

            stringBuilder.append("origin=latlng:");
            stringBuilder.append(sbaiduLat);
            stringBuilder.append(",");
            stringBuilder.append(sbaiduLon);
            stringBuilder.append("|name:");
            stringBuilder.append(sname);
        }
        // 目标经纬度
        stringBuilder.append("&destination=latlng:");
        stringBuilder.append(dbaiduLat);
        stringBuilder.append(",");
        stringBuilder.append(dbaiduLon);
        stringBuilder.append("|name:");
        stringBuilder.append(dname);

        Intent mapAppIntent = new Intent(Intent.ACTION_VIEW);
        mapAppIntent.setPackage(PN_BAIDU_MAP);
        mapAppIntent.setData(Uri.parse(stringBuilder.toString()));
        context.startActivity(mapAppIntent);
    }



}
