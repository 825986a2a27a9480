/*
 * Walks the delivery-address screens the way the order screen uses them. The list is opened with
 * address_id 1. The add and edit forms are built from the intents the list starts, and their
 * result codes are handed back by hand so the list reloads. The server's downloadAddressList
 * answer shows what was stored. A second test runs the form's field checks in order on an empty
 * form and shows that nothing is saved.
 */
package cn.quametor.pbteacher.ui.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.ui.shopping.address.AddAddressActivity;
import cn.quametor.pbteacher.ui.shopping.address.AddressListActivity;
import cn.quametor.pbteacher.ui.shopping.address.bean.AddressBean;

/** Delivery addresses as the order screen opens them: list, add, edit, default, choose. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    /**
     * This sets an input field's text as if the user typed it.
     */
    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Delegates to ShopListActivityTest's helper in the same package, which reads a view from the
     * given row.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ShopListActivityTest.text(list, row, id);
    }

    @Test
    public void addsEditsAndChoosesAnAddress() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("address_id", 1);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_address_list);
        // The initial list holds only address 1.
        Idle.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("李静", text(rows, 0, R.id.tv_addressee));
        // Row 0 is address 1, the id passed in, and it shows its iv_live_icon.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_live_icon).getVisibility());

        // Add a second address, picked from the region wheel, not the default.
        list.findViewById(R.id.btn_add).performClick();
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, addIntent).setup().get();
        assertEquals("地址管理", Ui.text(add, R.id.tv_title_name));
        fill(add, R.id.et_addressee, "王芳");
        fill(add, R.id.et_phone, "13912345678");
        add.findViewById(R.id.ll_area).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button accepts the region wheel's initial selection, and the short idle
        // lets the area field update.
        Idle.forMillis(50);
        assertEquals("河南省周口市鹿邑县", Ui.text(add, R.id.et_area));
        fill(add, R.id.et_address_detail, "紫气大道8号");
        ((SwitchCompat) add.findViewById(R.id.sw_address_is_first)).setChecked(false);
        add.findViewById(R.id.btn_save).performClick();
        Idle.until(add::isFinishing);
        assertEquals("地址创建成功", ShadowToast.getTextOfLatestToast());
        // Creating an address finishes with 1010, editing with 1011, and choosing a row with 1001.
        assertEquals(1010, shadowOf(add).getResultCode());
        // The server assigns id 2 and keeps is_first false, because the switch was turned off
        // before saving.
        assertTrue(server.call(1, "downloadAddressList").contains(
                "{\"id\":2,\"name\":\"王芳\",\"tel\":\"13912345678\",\"region\":\"河南省周口市鹿邑县\",\"detail_address\":\"紫气大道8号\",\"is_first\":false}"));
        // The list reloads only when it gets the result, so the row count stays 1 until this call.
        shadowOf(list).receiveResult(addIntent, 1010, null);
        Idle.until(() -> rows.getAdapter().getItemCount() == 2);

        // Edit it and make it the default.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_address_edit).performClick();
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        // The edit button on row 1 carries that row's address id, 2.
        assertEquals(2, editIntent.getIntExtra("address_id", 0));
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, editIntent).setup().get();
        // The edit form is filled in from the stored address.
        assertEquals("紫气大道8号", Ui.text(edit, R.id.et_address_detail));
        assertFalse(((SwitchCompat) edit.findViewById(R.id.sw_address_is_first)).isChecked());
        fill(edit, R.id.et_address_detail, "紫气大道18号");
        ((SwitchCompat) edit.findViewById(R.id.sw_address_is_first)).setChecked(true);
        edit.findViewById(R.id.btn_save).performClick();
        Idle.until(edit::isFinishing);
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1011, shadowOf(edit).getResultCode());
        String held = server.call(1, "downloadAddressList");
        assertTrue(held.contains("\"detail_address\":\"紫气大道18号\",\"is_first\":true"));
        // Making address 2 the default cleared the flag on address 1, so only one address is
        // default.
        assertTrue(held.contains("\"detail_address\":\"花园路100号阳光小区3号楼2单元501\",\"is_first\":false"));
        shadowOf(list).receiveResult(editIntent, 1011, null);
        // The row shows the full address ending with the detail, so the wait checks the suffix
        // once the reload has happened.
        Idle.until(() -> text(rows, 1, R.id.tv_address).endsWith("紫气大道18号"));

        // Choosing a row hands it back to the order screen.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_live).performClick();
        // Choosing a row finishes the list and returns the chosen address as a serializable
        // address_bean extra.
        assertTrue(list.isFinishing());
        assertEquals(1001, shadowOf(list).getResultCode());
        AddressBean chosen = (AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("address_bean");
        assertEquals(2, chosen.getId());
    }

    @Test
    public void theFormChecksItsFields() {
        // The form is opened with no extras, which is the new-address case.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        View save = add.findViewById(R.id.btn_save);
        save.performClick();
        // The checks run in order: addressee empty, phone empty, phone length, phone format, then
        // area, and each save stops at the first failure.
        assertEquals("收件人不能为空", ShadowToast.getTextOfLatestToast());
        fill(add, R.id.et_addressee, "王芳");
        save.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the length check.
        fill(add, R.id.et_phone, "1391234567");
        save.performClick();
        assertEquals("手机号位数不正确", ShadowToast.getTextOfLatestToast());
        // Eleven digits pass the length check but fail the format check.
        fill(add, R.id.et_phone, "10912345678");
        save.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        fill(add, R.id.et_phone, "13912345678");
        save.performClick();
        assertEquals("请选择详细地址", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.ll_area).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Idle.forMillis(50);
        // Cancelling the wheel toasts 已取消 and leaves the area empty, so saving is still refused on
        // the area.
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        save.performClick();
        assertEquals("请选择详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // No refused save reached the server.
        assertFalse(server.call(1, "downloadAddressList").contains("王芳"));
    }
}
