/*
 * Covers the invite screen: the QR code shown is decoded with ZXing and must equal
 * UserInfo.invite_link, and the share sheet is checked through the static ShareAction.last. A
 * logged-out user gets a prompt, no code, and a route to login instead of a share. The safety and
 * private-money pages only need to show and close.
 */
package com.zennolio.anganglicai;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.umeng.socialize.ShareAction;
import com.zennolio.anganglicai.bean.UserInfo;
import com.zennolio.anganglicai.home.MainActivity;
import com.zennolio.anganglicai.home.SafeActivity;
import com.zennolio.anganglicai.home.ShareActivity;
import com.zennolio.anganglicai.mine.RegisterLoginActivity;
import com.zennolio.anganglicai.shop.PrivateMoneyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J32: invite friends (QR code, share), the safety page and the private-money page. */
public class J32InviteTest extends AppTestBase {

    @Test
    public void invitesWithQrCodeAndShareSheet() throws Exception {
        registerUser("13800003201", "abc123");
        logIn("13800003201", "abc123");
        // Logging in fills UserInfo.invite_link, which the code and the share both use.
        String link = UserInfo.invite_link;
        assertTrue(link.contains("/activity/do_invite"));

        ShareActivity share = launch(ShareActivity.class);
        // A new user has invited and traded with no one.
        assertEquals("邀请过0人, 交易0人", text(share, R.id.shareNum));
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.qrcodeImageView)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        // The bitmap's ARGB pixels are copied row by row, the form RGBLuminanceSource reads.
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)));
        // PURE_BARCODE tells the reader the image holds only the code, so it skips locating it in
        // a larger picture.
        assertEquals(link, new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());

        // ShareAction.last is static, so it is cleared first so that the wait below sees only this
        // click's share.
        ShareAction.last = null;
        click(share, R.id.text_invite);
        waitUntil(() -> ShareAction.last != null);
        assertEquals(link, ShareAction.last.media.url);
        assertEquals("邀请好友注册", ShareAction.last.media.title);
        assertEquals("注册即送新手红包，一起来投资吧", ShareAction.last.media.description);
        // The sheet offers four platforms.
        assertEquals(4, ShareAction.last.displayList.length);
        assertEquals("成功了", toast());

        click(share, R.id.back_rl);
        assertTrue(share.isFinishing());
    }

    @Test
    public void loggedOutInviteGoesToLogin() {
        ShareActivity share = launch(ShareActivity.class);
        assertEquals("您尚未登录!", toast());
        // Without a login there is no link, so no code is drawn.
        assertNull(((ImageView) share.findViewById(R.id.qrcodeImageView)).getDrawable());
        ShareAction.last = null;
        click(share, R.id.text_invite);
        assertEquals(RegisterLoginActivity.class.getName(), nextStarted(share).getComponent().getClassName());
        // The tap went to login and built no share.
        assertNull(ShareAction.last);
    }

    @Test
    public void safetyAndPrivateMoneyPagesShowAndClose() {
        SafeActivity safe = launch(SafeActivity.class);
        assertTrue(safe.findViewById(R.id.safe_iv).isShown());
        click(safe, R.id.back_rl);
        assertTrue(safe.isFinishing());

        // The shop extra selects the tab that holds sifangqian, and the idle lets it show before
        // the click.
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("target", "shop"));
        idle(100);
        click(main, R.id.sifangqian);
        PrivateMoneyActivity money = follow(main, PrivateMoneyActivity.class);
        assertTrue(money.findViewById(R.id.back_rl).isShown());
        click(money, R.id.back_rl);
        assertTrue(money.isFinishing());
    }
}
