/*
 * Turns the user's invite link into a QR code image, shows invite and trade counts, and shares the
 * link on request. The link and counts are read from UserInfo statics in onCreate. A null or empty
 * link counts as not logged in: createQRImage then only shows a toast, and the invite button opens
 * the login screen. Otherwise the invite button fetches a share title and text from the server,
 * falling back to string resources, and opens a share panel for the link.
 */
package com.zennolio.anganglicai.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zennolio.anganglicai.R;
import com.zennolio.anganglicai.base.BaseActivity;
import com.zennolio.anganglicai.bean.ShareInfoBean;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.utils.DisplayUtils;
import com.zennolio.anganglicai.utils.HttpMapUtils;
import com.zennolio.anganglicai.utils.JsonUtil;
import com.zennolio.anganglicai.utils.NetUtils;
import com.zennolio.anganglicai.utils.ToastUtils;

import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * @desc 邀请分享
 */
public class ShareActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.text_invite)
    TextView textInvite;
    @BindView(R.id.qrcodeImageView)
    ImageView qrcodeImageView;
    @BindView(R.id.shareNum)
    TextView shareNum;
    /**
     * Invite link captured once in onCreate; the QR code and the share both depend on it.
     */
    private String url;
    private ShareInfoBean shareInfoBean;
    /**
     * Reports the share outcome to the user with a toast; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(ShareActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(ShareActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(ShareActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * QR size in pixels; the encoder, the pixel array and the bitmap all use these two values.
     */
    private int QR_WIDTH = 200;
    private int QR_HEIGHT = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        url = UserInfo.invite_link;
        DisplayUtils.hindStatusBar(this);
        ButterKnife.bind(this);
        // Runs after bind because the code is drawn into qrcodeImageView.
        createQRImage(url);
        shareNum.setText("邀请过" + UserInfo.total_invite + "人, " + "交易" + UserInfo.total_invite_buy + "人");
    }


    public void createQRImage(String url) {
        try {
            if (url == null || "".equals(url) || url.length() < 1) {
                ToastUtils.longToast("您尚未登录!");
            } else {
                Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
                // UTF-8 is set as the character set so any non-ASCII characters in the link are
                // encoded correctly.
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
                int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
                for (int y = 0; y < QR_HEIGHT; y++) {
                    // Pixels are stored row by row, so module (x=3, y=2) lands at index 2*200+3 =
                    // 403; set modules become opaque black and the rest opaque white.
                    for (int x = 0; x < QR_WIDTH; x++) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * QR_WIDTH + x] = 0xff000000;
                        } else {
                            pixels[y * QR_WIDTH + x] = 0xffffffff;
                        }
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
                // A stride of QR_WIDTH matches the packed row layout of the array.
                bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
                qrcodeImageView.setImageBitmap(bitmap);

            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.back_rl, R.id.text_invite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.text_invite:
                // Without a link there is nothing to share, so the login screen opens instead.
                if (url == null || "".equals(url) || url.length() < 1) {
                    startActivity(new Intent(ShareActivity.this, RegisterLoginActivity.class));
                } else {
                    initShare();
                }
                break;
        }
    }

    /**
     * 初始化分享图片和文案
     */
    private void initShare() {
        String url = "c1_get_shareInfomation";
        HashMap<String, String> map = HttpMapUtils.getMap(HttpMapUtils.MapType.STANDARD, url, new HttpMapUtils.HttpMap() {
            @Override
            public void addRequest(HashMap<String, String> map) {
                map.put("type", "1");
            }
        });
        NetUtils.connect(url, Request.Method.POST, this, map, "shareinfo", new NetUtils.JudgeCode() {
            @Override
            public void success(JSONObject json) {
                String body = json.toString();
                shareInfoBean = JsonUtil.parseJsonToBean(body, ShareInfoBean.class);
                // A null bean or missing data falls back to the app name and the invite text from
                // resources; the link comes from UserInfo in both branches.
                if (shareInfoBean != null && shareInfoBean.getData() != null) {
                    //分享
                    String title = shareInfoBean.getData().getTitle();
                    String content = shareInfoBean.getData().getContent();
                    String invite_link = UserInfo.invite_link;
                    share(title, content, invite_link);
                } else {
                    String title = ShareActivity.this.getResources().getString(R.string.app_name);
                    String content = ShareActivity.this.getResources().getString(R.string.share_content_invite);
                    String invite_link = UserInfo.invite_link;
                    share(title, content, invite_link);
                }

            }

            // On a network error nothing is shown and no share panel opens.
            @Override
            public void error() {

            }
        });
    }

    /**
     * Builds a web share with the link, title, description and the launcher icon as thumbnail, and
     * opens a panel offering four targets; results go to umShareListener.
     */
    private void share(String title, String content, String shareurl) {
        UMImage thumb = new UMImage(this, R.mipmap.ic_launcher);
        UMWeb umWeb = new UMWeb(shareurl);
        umWeb.setTitle(title);
        umWeb.setThumb(thumb);
        umWeb.setDescription(content);
        new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .withMedia(umWeb)
                .open();
    }

}
