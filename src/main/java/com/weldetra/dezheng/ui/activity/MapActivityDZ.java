/*
 * Shows one location on an AMap 2D map from four string extras: longitude, latitude, name and
 * address. A draggable marker is placed there and the camera is moved to it at zoom 15, with the
 * name and address shown as text. The navigation button offers a chooser of apps that handle a
 * geo: URI built from the same extras. The MapView's lifecycle is forwarded by hand: onCreate from
 * initView, then onResume, onPause, onSaveInstanceState and onDestroy. The extras are parsed with
 * Double.parseDouble, so a missing or non-numeric coordinate throws.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseActivity;

public final class MapActivityDZ extends BaseActivity {
    /**
     * Set in initView; onPause, onResume and onSaveInstanceState use it without a null check, so
     * they rely on initView having run.
     */
    public MapView mapView = null;
    private static final String LON_KEY = "lon";
    private static final String LAT_KEY = "lat";
    private static final String NAME_KEY = "name";
    private static final String ADD_KEY = "add";
    private TextView schoolNameView, addressView;
    private ImageView navView;

    /** 处理导航点击事件 */
    public static void handleNavClick(MapActivityDZ activity){
        activity.openMapApp();
    }

    private void openMapApp() {
        // Throws NumberFormatException for non-numeric text and NullPointerException for a missing
        // extra.
        double longitude = Double.parseDouble(getString(LON_KEY));
        double latitude = Double.parseDouble(getString(LAT_KEY));
        // Built from the raw extras with zoom 11; for example lon "116.4" and lat "39.9" give
        // "geo:116.4,39.9?z=11".
        Uri gmmIntentUri = Uri.parse(String.format("geo:%s,%s?z=11", getString(LON_KEY), getString(LAT_KEY)));
        Intent basicIntent = new Intent(Intent.ACTION_VIEW);
        Intent shareIntent = Intent.createChooser(basicIntent, "请选择地图软件");
        basicIntent.setData(gmmIntentUri);
        // When no installed app handles the geo: URI, the click does nothing and gives the user no
        // message.
        if (basicIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(shareIntent);
        }
    }

    /** 打开 */
    public static void start(Context context, String lon, String lat, String name, String add){
        Intent intent = new Intent(context, MapActivityDZ.class);
        // NEW_TASK is always set, so start can be called from a non-Activity context such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        );
        intent.putExtra(LON_KEY, lon);
        intent.putExtra(LAT_KEY, lat);
        intent.putExtra(NAME_KEY, name);
        intent.putExtra(ADD_KEY, add);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.map_activity;
    }

    @Override
    public void initData() {
        // Needs mapView from initView, because the map is only available after mapView.onCreate
        // has been called there.
        AMap aMap = mapView.getMap();

        double longitude = Double.parseDouble(getString(LON_KEY));
        double latitude = Double.parseDouble(getString(LAT_KEY));

        // 标记图标
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_mapmmarket));

        LatLng currenLatLng = new LatLng(longitude,latitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(currenLatLng);
        // The marker can be dragged by the user, but its new position is not read back anywhere.
        markerOptions.draggable(true);
        markerOptions.icon(markerIcon);
        aMap.addMarker(markerOptions);

        // Camera at the marker with zoom 15, tilt 0 and bearing 0; this is closer than the zoom 11
        // passed to the external map app.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(longitude,latitude), 15f, 0f, 0f)
        ));
    }

    @Override
    public void initView() {
        //获取地图控件引用
        mapView = findViewById(R.id.map);
        //在activity执行oCreate时执行mapView.onCreate
        mapView.onCreate(getBundle());

        // Hides the on-map zoom buttons; pinch zoom is not changed here.
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);

        // 点击导航按钮，选择地图应用打开该位置
        navView = findViewById(R.id.daohang);

       String name = getString(NAME_KEY);
       String add = getString(ADD_KEY);
        schoolNameView = findViewById(R.id.tv_school_name);
        addressView = findViewById(R.id.tv_address);
        schoolNameView.setText(name);
        addressView.setText(add);

        navView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNavClick(MapActivityDZ.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行oDestroy时执行mapView.onDestroy()，销毁地图
        if (mapView != null){
            mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行oPause时执行mapView.onPause()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行oResume时执行mapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行OnSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }
}
