/*
 * Shows the current Wi-Fi name and the linked DLNA device, and offers picture, video and audio
 * casting tiles. The Wi-Fi label is recomputed by getWiFiInfoSSID at view setup, on resume, on
 * network status callbacks and after a refused location request. Device discovery runs in a popup
 * that is built once and reused; its adapter is registered as a device listener each time it is
 * shown and unregistered on dismiss. Picking a device writes it to the shared
 * App.deviceMutableLiveData, which this screen observes for its "connected device" label and which
 * the media tiles check before asking for storage permission. The cast service is bound in onStart
 * and unbound in onDestroy.
 */
package com.vt.projectionscreen.ui.mime.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.common.App;
import com.vt.projectionscreen.databinding.ActivityTouPingBinding;
import com.vt.projectionscreen.databinding.PopupWindowDevicesSearchBinding;
import com.vt.projectionscreen.ui.adapter.DeviceRecycleAdapter;
import com.vt.projectionscreen.ui.mime.screen.LearningActivity;
import com.vt.projectionscreen.ui.mime.screen.LocalScreenActivity;

import java.text.MessageFormat;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class TouPingActivity extends BaseActivity<ActivityTouPingBinding, BasePresenter> implements NetworkUtils.OnNetworkStatusChangedListener, DeviceRecycleAdapter.OnItemSelectedListener {

    /**
     * Null until the first searchDevicesPopupWindow call builds it; later calls reuse the same
     * window, adapter and listeners.
     */
    private PopupWindow devicesSearchPopupWindow;//投屏设备选择
    private PopupWindowDevicesSearchBinding popupWindowDevicesSearchBinding;

    /**
     * Serves both as the list adapter and as the device listener handed to DLNACastManager while
     * the popup is visible.
     */
    private DeviceRecycleAdapter deviceRecycleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tou_ping);

    }

    @Override
    public void initView() {
        binding.tvName.setText("欢迎进入巨蟹视频");
        /**当前网络的name*/
        binding.setWifiSSID(getWiFiInfoSSID());
        binding.tvNetState.setText(MessageFormat.format("当前网络: {0}", getWiFiInfoSSID()));

        App mApplication = (App) CrashReport.getContext().getApplicationContext();
        // Bound to this activity's lifecycle; it fires when onItemSelected stores a device,
        // updating the connected-device label.
        App.deviceMutableLiveData.observe(this, new Observer<Device>() {
            @Override
            public void onChanged(Device device) {
                //已连接设备
                binding.tvDlnaConnect.setText(MessageFormat.format("已连接设备：{0}", device.getDetails().getFriendlyName()));
            }
        });

        // All three tiles share one included layout; only the icon, the two texts and, for video
        // and audio, the background differ.
        binding.screen1.iv.setImageResource(R.mipmap.aa_tp_tp);
        binding.screen1.tv1.setText("图片投屏");
        binding.screen1.tv2.setText("Picture projection");

        binding.screen2.iv.setImageResource(R.mipmap.aa_sy_sp);
        //添加背景
        binding.screen2.linearBack.setBackground(getResources().getDrawable(R.drawable.shipin_tp));
        binding.screen2.tv1.setText("视频投屏");
        binding.screen2.tv2.setText("Video projection");

        binding.screen3.iv.setImageResource(R.mipmap.aa_sy_yp);
        binding.screen3.tv1.setText("音频投屏");
        binding.screen3.tv2.setText("audio frequency");
        //添加背景
        binding.screen3.linearBack.setBackground(getResources().getDrawable(R.drawable.yinpin_tp));

    }

    @Override
    public void onResume() {
        super.onResume();
        /**当前网络的name*/
        binding.setWifiSSID(getWiFiInfoSSID());
        // Re-read on return to the screen, since the network or the location permission may have
        // changed while it was hidden.
        binding.tvNetState.setText(MessageFormat.format("当前网络：{0}", getWiFiInfoSSID()));
    }

    @Override
    public void onStart() {
        super.onStart();
        /**注册无线网络监听*/
        NetworkUtils.registerNetworkStatusChangedListener(this);
        // Bound on every start but unbound only in onDestroy.
        DLNACastManager.getInstance().bindCastService(mContext);
    }

    @Override
    public void onStop() {
        super.onStop();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DLNACastManager.getInstance().unbindCastService(mContext);
    }

    @Override
    public void bindEvent() {
        // Hands the click handler to the layout's binding variable, which routes the learning,
        // network-state and connect views here; the tile roots are wired directly below.
        binding.setOnClickListener(this::onClickCallback);
        binding.screen1.getRoot().setOnClickListener(this::onClickCallback);//图片投屏
        binding.screen2.getRoot().setOnClickListener(this::onClickCallback);//视频投屏
        binding.screen3.getRoot().setOnClickListener(this::onClickCallback);//音频投屏
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_learning://学习中心
                skipAct(LearningActivity.class);
                break;

            case R.id.tv_netState:
                /**申请定位权限*/
                XXPermissionManager.requestPermissions(mContext, true, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (!isSuccess) {
                            binding.setWifiSSID(getWiFiInfoSSID());
                            binding.tvNetState.setText(MessageFormat.format("当前网络：{0}", getWiFiInfoSSID()));
                        }
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                break;

            case R.id.btn_dlnaConnect:
                searchDevicesPopupWindow();
                break;

            // The tile codes 0, 1 and 2 match the media types documented on selectMediaFile.
            case R.id.screen1://图片投屏
                selectMediaFile(0);

                break;
            case R.id.screen2://视频投屏
                selectMediaFile(1);
                break;
            case R.id.screen3://音频投屏
                selectMediaFile(2);

                break;

            default:
                break;
        }
    }

    /**
     * 选择文件
     * @param mediaType 媒体类型：0图片，1视频，2音频
     */
    private void selectMediaFile(int mediaType) {

        // Without a stored device the user gets a toast and no permission prompt is shown.
        if (App.deviceMutableLiveData.getValue() == null) {
            ToastUtils.showShort("还未连接投屏设备");
            return;
        }

        // If granted, opens the local picker for the chosen media type; if not, opens
        // VideoListActivity2.
        XXPermissionManager.requestPersmissionsWithoutRepeat(mContext,false,true, new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    LocalScreenActivity.goLocalScreenActivity(mContext,mediaType);
                } else {
                    skipAct(VideoListActivity2.class);
                }
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * WiFi状态提示
     */
    private static final String WIFI_DISABLED = "<disabled>";
    private static final String WIFI_NO_CONNECT = "<not connect>";
    private static final String WIFI_NO_PERMISSION = "<permission deny>";
    private static final String UNKNOWN = "<unknown>";

    /**
     * 获取当前WiFi名称
     *
     * @return WiFi SSID
     */
    public String getWiFiInfoSSID() {

        /**得到系统WiFi开关状态,是否接通*/
        WifiManager mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!mWifiManager.isWifiEnabled()) {
            return WIFI_DISABLED;
        }

        /**得到连接的wifi信息*/
        WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
        if (mWifiInfo == null) {
            return WIFI_NO_CONNECT;
        }

        if (mWifiInfo.getSSID().equals("<unknown ssid>")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return WIFI_NO_PERMISSION;
                }

                List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
                if (configs != null) {
                    for (WifiConfiguration config : configs) {
                        if (config.networkId == mWifiInfo.getNetworkId()) {
                            // Saved configurations keep the SSID in quotes, so "\"Office\""
                            // becomes Office.
                            return config.SSID.replaceAll("\"", "");
                        }
                    }
                }
            } else {
                return WIFI_NO_CONNECT;
            }
            return UNKNOWN;
        }

        // The connection info also quotes the name, e.g. "\"HomeNet\"" becomes HomeNet.
        return mWifiInfo.getSSID().replaceAll("\"", "");
    }

    /**
     * 无线网络状态----开关状态
     */
    @Override
    public void onDisconnected() {
        // Only the binding variable is updated here; the tvNetState text keeps its last value
        // until resume.
        binding.setWifiSSID(getWiFiInfoSSID());
    }

    /**
     * 无线网络状态----开关状态
     *
     * @param networkType 类型
     */
    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        binding.setWifiSSID(getWiFiInfoSSID());
    }

    @Override
    public void onItemSelected(Device<?, ?, ?> device, boolean selected) {
        // Storing the device updates every observer of the shared LiveData, including the label in
        // initView; dismissing then triggers the listener that unregisters the adapter.
        App.deviceMutableLiveData.setValue(device);
        devicesSearchPopupWindow.dismiss();
    }

    public void searchDevicesPopupWindow() {//投屏设备选择

        // True on first use, when the field is still null, so the whole popup is built only once.
        if (ObjectUtils.isEmpty(devicesSearchPopupWindow)) {

            popupWindowDevicesSearchBinding = PopupWindowDevicesSearchBinding.inflate(getLayoutInflater());

            //设置列表间隔
            popupWindowDevicesSearchBinding.rvDevices.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            popupWindowDevicesSearchBinding.rvDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // Each row gets 8dp above and below and 28dp on both sides, so two adjacent
                    // rows sit 16dp apart.
                    int top = ConvertUtils.dp2px(8);
                    outRect.left = ConvertUtils.dp2px(28);
                    outRect.right = outRect.left;
                    outRect.top = top;
                    outRect.bottom = top;

                }
            });

            deviceRecycleAdapter = new DeviceRecycleAdapter(mContext, this);
            popupWindowDevicesSearchBinding.rvDevices.setAdapter(deviceRecycleAdapter);
            //选择设备
            devicesSearchPopupWindow = new PopupWindow(popupWindowDevicesSearchBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            popupWindowDevicesSearchBinding.btSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeats the same search call made when the popup opens.
                    DLNACastManager.getInstance().search(null, 60);// 搜索设备
                }
            });

            popupWindowDevicesSearchBinding.ivFault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    devicesSearchPopupWindow.dismiss();
                }
            });

            // A background drawable plus focusable and outside-touchable lets the back key and
            // outside taps dismiss the window.
            devicesSearchPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            devicesSearchPopupWindow.setFocusable(true);
            devicesSearchPopupWindow.setOutsideTouchable(true);

            devicesSearchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//取消registerListener
                @Override
                public void onDismiss() {
                    // Pairs with the registration made each time the popup is shown, so the
                    // adapter stops getting device events once hidden.
                    DLNACastManager.getInstance().unregisterListener(deviceRecycleAdapter);
                }
            });

            // Both branches start a search, so each opening, first or repeated, scans again.
            DLNACastManager.getInstance().search(null, 60);
        } else {
            DLNACastManager.getInstance().search(null, 60);

        }

        // Registered after the search call on every showing and removed again by the dismiss
        // listener.
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);

        // mContext is used as an Activity here to anchor the window to the bottom of its decor
        // view.
        devicesSearchPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // A new callback object is registered on every call; successes are ignored and failures
        // only logged.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailed(String result) {
                Log.e("error------", result);
            }
        });
    }

}
