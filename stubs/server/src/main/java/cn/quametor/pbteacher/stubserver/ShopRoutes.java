package cn.quametor.pbteacher.stubserver;

import static cn.quametor.pbteacher.stubserver.Api.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The points shop: blocks of activities (block_type 1) and goods (2), search, details; delivery
 * addresses; orders. An order is made when a payment signature is asked for, and stays unpaid
 * until the payment provider confirms it: here only a test, through StubServer.markPaid.
 */
final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(Api api) {
        api.add("getShoppingList", r -> {
            List<Object> blocks = new ArrayList<>();
            for (Store.Block b : r.s.shop_blocks) {
                blocks.add(obj("block_name", b.block_name, "activity_list", rows(r, b, "")));
            }
            return obj("banner_list", r.s.config.banners, "all_activity_list", blocks);
        });
        api.add("downloadSearchHotWordList", r -> {
            int n = r.num("page_size");
            List<String> words = r.s.config.hot_words;
            return obj("hot_word_list", words.subList(0, Math.max(0, Math.min(n, words.size()))));
        });
        api.add("uploadSearchActivityList", r -> {
            String keyword = r.need("keyword");
            List<Object> blocks = new ArrayList<>();
            for (Store.Block b : r.s.shop_blocks) {
                List<Object> found = rows(r, b, keyword);
                if (!found.isEmpty()) {
                    blocks.add(obj("block_name", b.block_name, "activity_list", found));
                }
            }
            return obj("all_activity_list", blocks);
        });
        api.add("downloadActivityDetail", r -> {
            Store.Item i = item(r, 1, r.num("activity_id"));
            Map<String, Object> d = detail(r, i);
            d.putAll(storeFields(i));
            return d;
        });
        api.add("downloadGoodsDetail", r -> {
            Store.Item i = item(r, 2, r.num("goods_id"));
            Map<String, Object> d = detail(r, i);
            d.putAll(deliveryFields(i));
            List<Object> specs = new ArrayList<>();
            for (Store.Spec s : i.goods_type_list) {
                specs.add(obj("id", s.id, "type_name", s.type_name, "select_num", 0));
            }
            d.put("goods_type_list", specs);
            return d;
        });
        api.add("downloadPaymentList", r -> {
            int type = r.num("type");
            List<Object> list = new ArrayList<>();
            for (Store.Order o : Store.all(r.s.orders, x -> x.teacher_id == r.me.teacher_id && x.paid && x.pay_type == type)) {
                Store.Item i = r.s.item(o.pay_type_id);
                list.add(0, obj("order_id", o.order_id, "name", i.name, "img", i.img, "use_status", o.use_status,
                        "create_time", o.create_time));
            }
            return obj("payment_list", list);
        });
        api.add("downloadOrderDetail", r -> {
            int id = r.num("order_id");
            Store.Order o = Store.find(r.s.orders, x -> x.order_id == id && x.teacher_id == r.me.teacher_id);
            if (o == null) {
                throw new Api.Fail(Api.NOT_FOUND, "no such order");
            }
            return orderJson(r, o);
        });
        api.add("downloadAddressList", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Address a : Store.all(r.s.addresses, x -> x.teacher_id == r.me.teacher_id)) {
                list.add(address(a));
            }
            return obj("address_list", list);
        });
        api.add("uploadCreateAddress", r -> {
            Store.Address a = new Store.Address();
            a.id = Store.nextId(r.s.addresses, x -> x.id);
            a.teacher_id = r.me.teacher_id;
            fill(r, a);
            r.s.addresses.add(a);
            return null;
        });
        api.add("uploadUpdateAddress", r -> {
            int id = r.num("address_id");
            Store.Address a = Store.find(r.s.addresses, x -> x.id == id && x.teacher_id == r.me.teacher_id);
            if (a == null) {
                throw new Api.Fail(Api.NOT_FOUND, "no such address");
            }
            fill(r, a);
            return null;
        });
        api.add("handleAlipayOrderSignature", r -> {
            Store.Order o = makeOrder(r, "alipay");
            // The order string carries a fixed app_id and sign and gives out_trade_no,
            // total_amount and subject as top-level parameters. Alipay's app pay differs: its
            // order string puts these inside a biz_content JSON and is signed with the merchant's
            // private key.
            return obj("order", o.order_no, "sign", String.format(Locale.ROOT,
                    "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=%s&total_amount=%.2f&subject=%s&sign=stand-in",
                    o.order_no, o.price_total, r.s.item(o.pay_type_id).name));
        });
        api.add("handleWechatPayFirstSignature", r -> {
            Store.Order o = makeOrder(r, "wechat");
            o.prepay_id = "wx" + StubServer.randomHex(12);
            return obj("order", o.order_no, "prepay_id", o.prepay_id);
        });
        api.add("handleWechatPaySecondSignature", r -> {
            String prepayId = r.need("prepay_id");
            if (Store.find(r.s.orders, x -> prepayId.equals(x.prepay_id) && x.teacher_id == r.me.teacher_id) == null) {
                throw new Api.Fail(Api.NOT_FOUND, "no order with this prepay_id");
            }
            // Here partnerid is fixed and sign is random hex. In WeChat Pay's app payment, sign is
            // computed over appid, partnerid, prepayid, package, noncestr and timestamp, and the
            // parameters also carry appid.
            return obj("partnerid", "stand-in", "prepayid", prepayId, "package", "Sign=WXPay",
                    "noncestr", StubServer.randomHex(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", StubServer.randomHex(16));
        });
        api.add("handleOrderPayCheckResult", r -> {
            String no = r.need("order");
            Store.Order o = Store.find(r.s.orders, x -> x.order_no.equals(no) && x.teacher_id == r.me.teacher_id);
            if (o == null) {
                throw new Api.Fail(Api.NOT_FOUND, "no such order");
            }
            if (!o.paid) {
                throw new Api.Fail(Api.UNPAID, "order unpaid");
            }
            return obj("order_id", o.order_id);
        });
    }

    /** The payment provider's confirmation: takes the points, counts the units, sets the order's first status. */
    static void pay(Store s, String orderNo) {
        Store.Order o = Store.find(s.orders, x -> x.order_no.equals(orderNo));
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderNo);
        }
        if (o.paid) {
            return;
        }
        Store.Teacher t = s.teacher(o.teacher_id);
        if (t.teacher_score < o.cost_score_total) {
            throw new IllegalStateException("not enough points left for order " + orderNo);
        }
        t.teacher_score -= o.cost_score_total;
        o.paid = true;
        o.use_status = o.pay_type == 1 ? 1 : 4;
        for (int n : o.goods_num) {
            s.item(o.pay_type_id).exchange_count += n;
        }
    }

    private static Store.Order makeOrder(Api.Req r, String channel) {
        int blockType = r.num("block_type");
        Store.Item item = item(r, blockType, r.num("pay_type_id"));
        if (!item.is_can_buy) {
            throw new Api.Fail(Api.NOT_ALLOWED, "not on sale");
        }
        List<Integer> specs = r.ints("goods_type");
        List<Integer> nums = r.ints("goods_num");
        Store.Order o = new Store.Order();
        int count = 0;
        for (int i = 0; i < nums.size(); i++) {
            int num = nums.get(i);
            if (num < 0 || (blockType == 2 && (i >= specs.size() || !hasSpec(item, specs.get(i))))) {
                throw new Api.Fail(Api.BAD_PARAM, "bad spec or count");
            }
            if (num > 0) {
                o.goods_type.add(blockType == 2 ? specs.get(i) : 0);
                o.goods_num.add(num);
                count += num;
            }
        }
        if (count == 0 || (blockType == 1 && nums.size() != 1)) {
            throw new Api.Fail(Api.BAD_PARAM, "nothing to buy");
        }
        if (count > item.buy_limit_count - r.s.bought(r.me.teacher_id, item.id)) {
            throw new Api.Fail(Api.OVER_LIMIT, "该商品仅限购" + item.buy_limit_count + "件");
        }
        if (item.cost_score * count > r.me.teacher_score) {
            throw new Api.Fail(Api.NO_POINTS, "积分不足");
        }
        if (blockType == 2) {
            int addressId = r.num("address_id");
            Store.Address a = Store.find(r.s.addresses, x -> x.id == addressId && x.teacher_id == r.me.teacher_id);
            if (a == null) {
                throw new Api.Fail(Api.NOT_FOUND, "no such address");
            }
            o.address_id = addressId;
        } else {
            o.address_id = -1;
            if (r.str("user_name").isEmpty() || !r.str("user_phone").matches("[0-9]{11}")) {
                throw new Api.Fail(Api.BAD_PARAM, "booking name and phone");
            }
        }
        o.order_id = Store.nextId(r.s.orders, x -> x.order_id);
        o.order_no = "PB" + Store.now("yyyyMMddHHmmss") + o.order_id;
        o.teacher_id = r.me.teacher_id;
        o.pay_type = blockType;
        o.pay_type_id = item.id;
        o.user_name = r.str("user_name");
        o.user_phone = r.str("user_phone");
        o.channel = channel;
        o.price_total = item.discount_price * count;
        o.cost_score_total = item.cost_score * count;
        o.create_time = Store.now("yyyy-MM-dd HH:mm");
        r.s.orders.add(o);
        return o;
    }

    private static boolean hasSpec(Store.Item item, int specId) {
        return Store.find(item.goods_type_list, s -> s.id == specId) != null;
    }

    private static Store.Item item(Api.Req r, int blockType, int id) {
        Store.Item i = r.s.item(id);
        if (i == null || i.block_type != blockType) {
            throw new Api.Fail(Api.NOT_FOUND, "no such item");
        }
        return i;
    }

    /** ShopList rows of a block whose names contain the keyword. */
    private static List<Object> rows(Api.Req r, Store.Block b, String keyword) {
        List<Object> rows = new ArrayList<>();
        for (int id : b.item_ids) {
            Store.Item i = r.s.item(id);
            if (i.name.contains(keyword)) {
                rows.add(obj("id", i.id, "block_type", i.block_type, "name", i.name, "img", i.img, "price", i.price,
                        "discount_price", i.discount_price, "cost_score", i.cost_score));
            }
        }
        return rows;
    }

    private static Map<String, Object> detail(Api.Req r, Store.Item i) {
        return obj("is_can_buy", i.is_can_buy, "name", i.name, "img", i.img, "discount_price", i.discount_price,
                "price", i.price, "cost_score", i.cost_score, "exchange_count", i.exchange_count, "description", i.description,
                "slide_img", i.slide_img, "detail_img", i.detail_img, "buy_limit_count", i.buy_limit_count,
                "left_buy_count", Math.max(0, i.buy_limit_count - r.s.bought(r.me.teacher_id, i.id)));
    }

    private static Map<String, Object> address(Store.Address a) {
        return obj("id", a.id, "name", a.name, "tel", a.tel, "region", a.region, "detail_address", a.detail_address,
                "is_first", a.is_first);
    }

    private static void fill(Api.Req r, Store.Address a) {
        String tel = r.need("tel");
        if (!tel.matches("[0-9]{11}")) {
            throw new Api.Fail(Api.BAD_PARAM, "not a phone number");
        }
        a.name = r.need("name");
        a.tel = tel;
        a.region = r.need("region");
        a.detail_address = r.need("detail_address");
        a.is_first = r.bool("is_first");
        if (a.is_first) {
            for (Store.Address other : r.s.addresses) {
                if (other.teacher_id == a.teacher_id && other != a) {
                    other.is_first = false;
                }
            }
        }
    }

    /** One order with its item, specs, address or store, and delivery notes. */
    private static Object orderJson(Api.Req r, Store.Order o) {
        Store.Item i = r.s.item(o.pay_type_id);
        List<Object> specs = new ArrayList<>();
        int count = 0;
        for (int k = 0; k < o.goods_num.size(); k++) {
            int specId = o.goods_type.get(k);
            Store.Spec spec = Store.find(i.goods_type_list, s -> s.id == specId);
            specs.add(obj("id", specId, "type_name", spec == null ? "" : spec.type_name, "select_num", o.goods_num.get(k)));
            count += o.goods_num.get(k);
        }
        Store.Address a = Store.find(r.s.addresses, x -> x.id == o.address_id);
        Map<String, Object> d = obj("order_id", o.order_id, "order_no", o.order_no, "pay_type", o.pay_type,
                "pay_channel", o.channel, "paid", o.paid, "use_status", o.use_status, "create_time", o.create_time,
                "name", i.name, "img", i.img, "price", i.price, "discount_price", i.discount_price, "cost_score", i.cost_score,
                "goods_num", count, "price_total", o.price_total, "cost_score_total", o.cost_score_total,
                "goods_type_list", specs, "user_name", o.user_name, "user_phone", o.user_phone,
                "address", a == null ? null : address(a), "express_list", o.express_list);
        d.putAll(o.pay_type == 1 ? storeFields(i) : deliveryFields(i));
        return d;
    }

    /** An activity's store: where, when, and the booking rules. */
    private static Map<String, Object> storeFields(Store.Item i) {
        return obj("company_name", i.company_name, "company_phone", i.company_phone,
                "company_address_brief", i.company_address_brief, "company_latitude", i.company_latitude,
                "company_longitude", i.company_longitude, "business_hours", i.business_hours,
                "instructions", i.instructions, "user_number", i.user_number, "book_rule", i.book_rule);
    }

    private static Map<String, Object> deliveryFields(Store.Item i) {
        return obj("delivery_time", i.delivery_time, "delivery_cost", i.delivery_cost, "goods_tips", i.goods_tips);
    }
}
