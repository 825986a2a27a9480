package cn.quametor.pbteacher.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.testing.TestServer;

/** The OSS client made from a fresh upload token. */
@RunWith(RobolectricTestRunner.class)
public class OSSClientHandleUtilTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    @Test
    public void returnsTheClientOfThisRequestsToken() {
        // The first call already returns a client, and a failed refresh returns none, not the old one.
        assertNotNull(OSSClientHandleUtil.getInstance().requestOssToken(RuntimeEnvironment.getApplication()));
        server.close();
        assertNull(OSSClientHandleUtil.getInstance().requestOssToken(RuntimeEnvironment.getApplication()));
        assertEquals("网络错误请重试", ShadowToast.getTextOfLatestToast());
    }
}
