/*
 * Handles a tap on a push notification. The activity extends the push library's
 * UmengNotifyClickActivity and receives the message in onMessage. handlePushBody then parses the
 * "body" JSON and picks a destination from its after_open field. A go_custom message carries a
 * nested custom JSON string that is mapped to a PushCustomBean, whose type selects the
 * MainActivity extras in startActivityForPush. go_app and go_activity both go to MainActivity
 * through goAppMain, and each navigation path finishes this activity after starting the next one.
 */
package cn.quametor.pbteacher.ui.activity.push;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.utils.GsonTools;
import cn.quametor.pbteacher.utils.PushCustomBean;
import cn.quametor.pbteacher.utils.ThreadUtil;

import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 推送打开通知栏跳转的页面
 */
public class CommonPushActivity extends UmengNotifyClickActivity {

    private static final String TAG = CommonPushActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_push);
    }

    @Override
    public void onMessage(Intent intent) {
        // When the Intent has no "body" extra, nothing is parsed, and this activity stays on its
        // own layout without navigating anywhere.
        super.onMessage(intent);
        String bodyText = intent.getStringExtra("body");
        if (bodyText != null) {
            handlePushBody(bodyText);
        }
    }

    // 处理推送消息体, 跳转到特定页面
    private void handlePushBody(final String body) {
        // Parsing and navigation are wrapped in a Runnable that is handed to
        // ThreadUtil.runOnUiThread.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(body != null) {
                    Log.d(TAG,"===推送日志: " + body);
                    try {
                        // The outer JSON must hold a "body" object with "ticker" and "after_open"
                        // strings. getJSONObject and getString throw JSONException when a key is
                        // missing, which lands in the catch below and leaves this activity open.
                        JSONObject j = new JSONObject(body);
                        JSONObject bodyJson = j.getJSONObject("body");
                        // 自己后台发的推送
                        if (bodyJson.getString("ticker").contains("示范企业")) {
                            String afterOpen = bodyJson.getString("after_open");
                            if (afterOpen.contains("go_custom")) {
                                Log.d(TAG,"===自己后台发的推送"+"go_custom");
                                // custom is itself a JSON string inside the body, so it is read
                                // with getString and then mapped by Gson into PushCustomBean.
                                PushCustomBean bean = GsonTools.changeGsonToBean(bodyJson.getString("custom"), PushCustomBean.class);
                                startActivityForPush(bean.getType());
                            } else if (afterOpen.contains("go_app")) {
                                Log.d(TAG,"===自己后台发的推送"+"go_app");
                                goAppMain();
                            }  else if (afterOpen.contains("go_activity")) {
                                Log.d(TAG,"===自己后台发的推送"+"go_activity");
                                goAppMain();
                            }
                        } else {
                            // 友盟后台发的消息
                            String afterOpen = bodyJson.getString("after_open");
                            if (afterOpen.contains("go_custom")) {
                                Log.d(TAG,"===友盟后台发的推送"+"go_custom");
                                PushCustomBean bean = GsonTools.changeGsonToBean(bodyJson.getString("custom"), PushCustomBean.class);
                                Log.d(TAG,"===友盟后台custom: "+bean.toString());
                                startActivityForPush(bean.getType());
                            } else if (afterOpen.contains("go_app")) {
                                Log.d(TAG,"===友盟后台发的推送"+"go_app");
                                goAppMain();
                            } else if (afterOpen.contains("go_activity")) {
                                Log.d(TAG,"===友盟后台发的推送"+"go_activity");
                                goAppMain();
                            }

                        }
                    } catch (JSONException e) {
                        // Malformed or incomplete JSON is only printed, and the user stays on this
                        // screen.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    // 跳转到应用主页
    private void goAppMain(){
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes this intermediate screen from the task, so Back from MainActivity does
        // not return to it.
        finish();
    }

    // 根据推送类型跳转页面
    private void startActivityForPush(int type){
        // Type 1 adds from_where 10, type 2 adds from_where 11, and any other type opens
        // MainActivity with no from_where extra. For example, type 2 yields an Intent to
        // MainActivity carrying from_where=11, and then this activity finishes.
        Intent intent = new Intent();
        switch (type) {
            case 1:
                intent.setClass(this, MainActivity.class);
                intent.putExtra("from_where", 10);
                startActivity(intent);
                finish();
                break;
            case 2:
                intent.setClass(this, MainActivity.class);
                intent.putExtra("from_where", 11);
                startActivity(intent);
                finish();
                break;
            default: // 默认打开应用主页面
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 for request 1001 sends the user to MainActivity and closes this
        // screen; any other result does nothing beyond the superclass call.
        if (requestCode == 1001 && resultCode == 10) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
