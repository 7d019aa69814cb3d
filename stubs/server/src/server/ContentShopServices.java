// Backend stand-in: content and shop services (splash, banners, sections, check-in, points mall, 0-yuan offers, messages, web pages).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Backend.abs;
import static server.Backend.esc;
import static server.Backend.fail;
import static server.Backend.money;
import static server.Backend.now;
import static server.Backend.obj;
import static server.Backend.st;

final class ContentShopServices {
    private ContentShopServices() {
    }

    static void register() {
        Map<String, Backend.Service> s = Backend.SERVICES;
        s.put("queryHomepageVersion", r -> obj("image", Backend.data.get("splash").getAsString()));
        s.put("getActivityBanner", r -> {
            JsonObject b = Backend.data.getAsJsonObject("activityBanners").getAsJsonObject(r.s("type"));
            if (b == null) return obj("isOneTime", 0, "activityBanner", obj("img", "", "url", "", "title", ""));
            return obj("isOneTime", b.has("isOneTime") ? b.get("isOneTime").getAsInt() : 0, "activityBanner",
                    obj("img", b.get("img").getAsString(), "url", abs(b.get("url").getAsString()), "title", b.has("title") ? b.get("title").getAsString() : ""));
        });
        s.put("c1_get_sections", r -> {
            List<Object> list = new ArrayList<>();
            JsonElement items = Backend.data.getAsJsonObject("sections").get(r.s("code"));
            if (items != null) {
                for (JsonElement e : items.getAsJsonArray()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) m.put(f.getKey(), f.getValue().getAsString());
                    m.put("url", abs((String) m.get("url")));
                    m.put("pic", abs((String) m.getOrDefault("pic", "")));  // the app loads pic as given
                    list.add(m);
                }
            }
            return obj("total", list.size(), "list", r.page(list, "size"));
        });
        s.put("signIn", r -> {
            State.User u = r.user();
            String today = Backend.day(now());
            if (today.equals(u.lastSignDay)) return obj("errcode", null, "err", "今日已签到!");  // read by the screen itself
            int n = Backend.data.getAsJsonObject("points").get("signIn").getAsInt();
            u.lastSignDay = today;
            u.signTimes++;
            Backend.points(u, n, "每日签到");
            return obj("success", obj("_id", st.next(), "rate", n, "remain_reSign_times", 0, "signTimes", u.signTimes, "userid", Integer.parseInt(u.id)));
        });
        s.put("c2_get_integral", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] e : r.user().pointsLog) list.add(obj("time", e[0], "memo", e[1], "integral", e[2]));
            return obj("total", String.valueOf(list.size()), "list", r.page(list, "size"));
        });
        s.put("queryAllProduct", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Goods g : st.goods) {
                list.add(obj("_id", g._id, "name", g.name, "image", g.image, "integral", g.integral, "price", g.price, "stock", g.stock, "state", 1,
                        "type", g.type, "appDesc", g.appDesc, "appProcess", g.appProcess, "appTips", g.appTips));
            }
            return obj("results", list);
        });
        s.put("exchange", r -> {
            State.User u = r.user();
            try {
                return exchange(u, r);
            } catch (Backend.Fail f) {  // the screen shows its failure dialog for any err without errcode
                return obj("errcode", null, "err", f.getMessage());
            }
        });
        s.put("queryAllExchange", r -> {
            List<Map<String, String>> all = r.user().exchanges;
            return obj("total", String.valueOf(all.size()), "list", r.page(all, "size"));
        });
        s.put("getOneZeroproduct", r -> {
            for (State.Zero z : st.zeroOffers) if (z.stock > 0) return obj("data", free(z));
            return obj("data", null);
        });
        s.put("getDistinctZeroproduct", r -> {
            List<Object> list = new ArrayList<>();
            List<String> tags = new ArrayList<>();
            for (State.Zero z : st.zeroOffers) {
                if (z.stock > 0 && !tags.contains(z.tag)) {
                    tags.add(z.tag);
                    list.add(free(z));
                }
            }
            return obj("data", list);
        });
        s.put("getMyZeroproductRecord", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Purchase b : InvestServices.purchases(r.user())) {
                State.Zero z = b.zero;
                if (z == null) continue;
                list.add(0, obj("name", z.name, "image", z.image, "buytime", Backend.time(b.time), "amount", money(b.amount), "period", z.period,
                        "rate", z.rate, "plandate", Backend.day(b.plans.get(b.plans.size() - 1).date), "interest", money(b.interest),
                        "color", z.color, "model", z.model, "address", b.address));
            }
            return obj("total", String.valueOf(list.size()), "list", r.page(list, "size"));
        });
        s.put("c5_getUserMessageInfos", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Msg m : r.user().messages) {
                list.add(obj("id", m.id, "title", m.title, "msg", m.msg, "createtime", Backend.time(m.time), "state", m.state));
            }
            return obj("total", String.valueOf(list.size()), "list", r.page(list, "size"));
        });
        s.put("c5_updateUserMessageInfo", r -> {
            State.User u = r.user();
            List<String> ids = Arrays.asList(r.s("ids").split(","));
            if ("2".equals(r.s("type"))) {
                u.messages.removeIf(m -> ids.contains(m.id));
            } else {
                for (State.Msg m : u.messages) if (ids.contains(m.id)) m.state = 1;
            }
            return obj();
        });
    }

    private static Map<String, Object> exchange(State.User u, Backend.Req r) {
        State.Goods g = null;
        for (State.Goods x : st.goods) if (String.valueOf(x._id).equals(r.s("productid"))) g = x;
        if (g == null) throw fail("商品不存在");
        if (g.stock <= 0) throw fail("该商品已兑完");
        int cost = Integer.parseInt(g.integral);
        if (u.points < cost) throw fail("积分不足");
        Map<String, String> rec = new LinkedHashMap<>();
        rec.put("productname", g.name);
        rec.put("reg", Backend.time(now()));
        rec.put("integral", g.integral);
        rec.put("type", String.valueOf(g.type));
        if (g.type == 2 || g.type == 4) {
            for (String k : new String[]{"prov", "city", "area", "address", "name", "telphone"}) {
                if (r.s(k).isEmpty()) throw fail("请填写收货地址");
                rec.put(k, r.s(k));
            }
        } else if (g.type == 1 && r.s("mobile").isEmpty()) {
            throw fail("请输入充值手机号");
        }
        g.stock--;
        Backend.points(u, -cost, "兑换" + g.name);
        u.exchanges.add(0, rec);
        Backend.message(u, "兑换成功", "您已用" + cost + "积分兑换" + g.name + (g.type == 1 ? "，话费将充值到" + r.s("mobile") : "") + "。");
        return obj("errcode", 0, "err", null);  // the screen counts any err as a failure
    }

    /** FreeBean: every field a String. */
    private static Map<String, Object> free(State.Zero z) {
        return obj("id", z.id, "debtid", z.debtid, "tag", z.tag, "name", z.name, "amount", z.amount, "rate", z.rate, "period", z.period,
                "image", z.image, "model", z.model, "color", z.color);
    }

    // ---------------------------------------------------------------- web pages

    /** {title, body html} of a web path (no leading slash); a third element marks a missing page. */
    static String[] page(String name, String query, Map<String, String> q) {
        if (name.startsWith("debts/appshow/") && st.products.containsKey(name.substring(14))) {
            State.Product p = st.products.get(name.substring(14));
            return new String[]{p.title, "<p>编号 " + esc(p.no) + "，总额 " + money(p.amount) + " 元，已投 " + money(p.sold) + " 元。</p><p>年化 " + p.rate
                    + "%" + (p.bonusPer > 0 ? " + " + p.bonusPer + "%" : "") + "，期限 " + p.period + " 天，" + esc(p.interestMode) + "，"
                    + esc(Backend.data.getAsJsonObject("repayModes").get(String.valueOf(p.plantype)).getAsString()) + "。</p>"};
        }
        if (name.equals("debt/zerodebt")) {
            StringBuilder b = new StringBuilder("<p>投资指定金额与期限，即可0元拿走商品。</p>");
            for (State.Zero z : st.zeroOffers) {
                if (!z.tag.equals(q.get("tag"))) continue;
                b.append("<p>").append(esc(z.name)).append(" ").append(esc(z.model)).append(" ").append(esc(z.color)).append("：投资 ").append(z.amount)
                        .append(" 元，").append(z.period).append(" 天，年化 ").append(z.rate).append("% ");
                b.append(z.stock > 0 ? "<button onclick=\"android.gobuy(this.getAttribute('data-json'))\" data-json=\""
                        + esc(Backend.GSON.toJson(free(z))) + "\">选择</button>" : "<button disabled>已抢光</button>").append("</p>");
            }
            return new String[]{q.getOrDefault("name", "0元购"), b.toString()};
        }
        if (name.startsWith("account/contract/")) {
            for (State.Purchase p : st.purchases) {
                if (p.id.equals(name.substring(17))) {
                    return new String[]{"投资协议", "<p>出借人 " + esc(InvestServices.maskMobile(p.user.mobile)) + " 于 " + Backend.time(p.time) + " 出借 "
                            + money(p.amount) + " 元至 " + esc(p.product.title) + "（" + esc(p.product.no) + "），到期还本付息。</p>"};
                }
            }
        }
        JsonObject pages = Backend.data.getAsJsonObject("pages");
        JsonElement e = query != null && pages.has(name + "?" + query) ? pages.get(name + "?" + query) : pages.get(name);
        if (e != null) return new String[]{e.getAsJsonArray().get(0).getAsString(), "<p>" + esc(e.getAsJsonArray().get(1).getAsString()) + "</p>"};
        if (name.equals("help")) return new String[]{"帮助中心", "<p>" + esc(q.get("code")) + "：内容整理中。</p>"};
        return new String[]{"页面不存在", "<p>" + esc(name) + "</p>", "404"};
    }
}
