// Backend stand-in: account services (SMS codes, register, login, profile, passwords, real name, phone change, address, feedback).
package server;

import java.util.Map;
import java.util.UUID;

import static server.Backend.DAY;
import static server.Backend.GSON;
import static server.Backend.fail;
import static server.Backend.money;
import static server.Backend.now;
import static server.Backend.obj;
import static server.Backend.st;

final class AccountServices {
    private AccountServices() {
    }

    static void register() {
        Map<String, Backend.Service> s = Backend.SERVICES;
        s.put("c1_send_mobcode", AccountServices::sendMobcode);
        s.put("c1_register", AccountServices::register);
        s.put("c1_login", r -> {
            State.User u = st.byMobile(r.s("mobile"));
            if (u == null) throw fail("该手机号未注册");
            if (!u.pwd.equals(r.p.get("pwd"))) throw fail("密码错误");
            String sid = UUID.randomUUID().toString().replace("-", "");
            st.sessions.put(sid, u.id);
            return obj("sessionid", sid);
        });
        s.put("c1_get_userinfo", r -> userinfo(r.user()));
        s.put("c1_get_userInvestorAccount", r -> {
            State.User u = r.user();
            double[] h = InvestServices.holdings(u);
            double rebate = 0;
            for (State.Flow f : u.flows) if ("49".equals(f.type)) rebate += f.income;
            return obj("totalBalance", money(u.balance + h[0] + h[1] + h[2]), "balance2", money(u.balance), "freezeBuy", "0.00",
                    "freezeWithdraw", "0.00", "debtamountPrincipal", money(h[0]), "debtamountInterest", money(h[1] + h[2]),
                    "debtamountRatecoupon", money(h[2]), "caseDough", "0", "privateMoney", "0", "totalIncome", money(h[3] + h[4] + rebate + u.bonus),
                    "totalInterest", money(h[3]), "totalRebate", money(rebate), "totalRatecoupon", money(h[4]), "bonus2", money(u.bonus),
                    "bonus", money(u.bonus), "totalRecharge", money(CardFundServices.total(u, "50")), "totalWithdraw", money(-CardFundServices.total(u, "51")));
        });
        s.put("c1_getvailableBonusNum", r -> {
            State.User u = r.user();
            return obj("total", String.valueOf(InvestServices.usable(u, "rebate").size() + InvestServices.usable(u, "ratecoupon").size()));
        });
        s.put("c1_reset_login_pwd", r -> {
            String pwd = r.p.getOrDefault("newpwd", "");
            if (pwd.isEmpty()) throw fail("新密码不能为空");
            if ("2".equals(r.s("type"))) {  // trade password, proven by id card and SMS
                State.User u = r.user();
                if (!u.idcard.equalsIgnoreCase(r.s("idcard"))) throw fail("身份证号码错误");
                Backend.useCode(u.mobile, "12", r.s("mobcode"));
                u.tradepwd = pwd;
            } else {
                State.User u = st.byMobile(r.s("mobile"));
                if (u == null) throw fail("该手机号未注册");
                Backend.useCode(u.mobile, "11", r.s("mobcode"));
                u.pwd = pwd;
            }
            return obj();
        });
        s.put("c3_set_tradepwd", r -> {
            State.User u = r.user();
            if (!r.s("tradepwd").matches("\\d{6}")) throw fail("交易密码须为6位数字");
            u.tradepwd = r.s("tradepwd");
            return obj();
        });
        s.put("c1_realname_auth", r -> {
            State.User u = r.user();
            if (!u.realname.isEmpty()) throw fail("您已完成实名认证");
            if (r.s("realname").isEmpty() || r.s("idcard").isEmpty()) throw fail("姓名或身份证号不能为空");
            if (!r.s("idcard").matches("\\d{15}|\\d{17}[\\dXx]")) throw fail("身份证号格式不正确");
            u.realname = r.s("realname");
            u.idcard = r.s("idcard");
            return obj();
        });
        s.put("c5_checkIdentity", r -> {
            State.User u = r.user();
            checkIdentity(u, r);
            Backend.useCode(u.mobile, "16", r.s("validcode"));
            u.identityChecked = true;
            return obj();
        });
        s.put("c5_changeMobile", r -> {
            State.User u = r.user();
            if (!u.identityChecked) throw fail("请先完成身份认证");
            checkIdentity(u, r);
            String mobile = r.s("newmobile");
            if (st.byMobile(mobile) != null) throw fail("该手机号已注册");
            if (r.s("newpwd").isEmpty()) throw fail("新密码不能为空");
            Backend.useCode(mobile, "14", r.s("validcode"));
            u.mobile = mobile;
            u.pwd = r.s("newpwd");
            u.identityChecked = false;
            st.sessions.values().removeIf(u.id::equals);
            return obj();
        });
        s.put("c1_feedback", r -> {
            State.User u = r.user();
            if (r.s("msg").isEmpty()) throw fail("意见内容不能为空!");
            st.feedback.add(new String[]{u.id, r.s("msg")});
            return obj();
        });
        s.put("saveRecMessage", r -> {
            State.User u = r.user();
            Map<String, String> a = new java.util.LinkedHashMap<>();
            for (String k : new String[]{"recname", "recphone", "recprovince", "recity", "reczone", "recaddress"}) {
                if (r.s(k).isEmpty()) throw fail("填写信息不能为空!");
                a.put(k, r.s(k));
            }
            u.address = a;
            return obj();
        });
        s.put("c1_get_shareInfomation", r -> obj("data", Backend.data.get("shareInfo")));
    }

    private static Map<String, Object> sendMobcode(Backend.Req r) {
        String mobile = r.s("mobile"), ctype = r.s("ctype");
        if (mobile.isEmpty()) throw fail("手机号不能为空!");
        boolean known = st.byMobile(mobile) != null;
        if (("10".equals(ctype) || "14".equals(ctype)) && known) throw fail("该手机号已注册");
        if (("11".equals(ctype) || "12".equals(ctype)) && !known) throw fail("该手机号未注册");
        if ("16".equals(ctype)) checkIdentity(r.user(), r);
        Backend.sendCode(mobile, ctype);
        return obj();
    }

    private static Map<String, Object> register(Backend.Req r) {
        String mobile = r.s("mobile"), pwd = r.p.getOrDefault("pwd", "");
        if (mobile.isEmpty() || pwd.isEmpty()) throw fail("请填写完整信息");
        if (st.byMobile(mobile) != null) throw fail("该手机号已注册");
        Backend.useCode(mobile, "10", r.s("mobcode"));
        State.User u = new State.User();
        u.id = st.next();
        u.mobile = mobile;
        u.pwd = pwd;
        u.nick = r.s("nick").isEmpty() ? mobile : r.s("nick");
        st.users.put(u.id, u);
        long now = now();
        for (State.Coupon t : st.newUserCoupons) {  // the coupons handed to new users
            State.Coupon c = GSON.fromJson(GSON.toJson(t), State.Coupon.class);
            c._id = st.next();
            c.begin = now;
            c.end = now + Integer.parseInt(c.effective) * DAY;
            u.coupons.add(c);
            if ("bonus".equals(c.kind)) {
                u.bonus += Double.parseDouble(c.amount);
                c.used = now;
                Backend.flow(u, "52", "现金红包", c.title, Double.parseDouble(c.amount), 0);
            }
        }
        Backend.message(u, "注册成功", "欢迎注册，新手礼包已放入您的账户。");
        return obj();
    }

    private static void checkIdentity(State.User u, Backend.Req r) {
        if (u.realname.isEmpty() || !u.realname.equals(r.s("realname")) || !u.idcard.equalsIgnoreCase(r.s("idcard"))) {
            throw fail("身份信息不一致");
        }
    }

    /** c1_get_userinfo: every field as a String (UserFinanceBean); realname "***" means not verified. */
    static Map<String, Object> userinfo(State.User u) {
        double[] h = InvestServices.holdings(u);
        State.Card c = u.card;
        Map<String, Object> m = obj("balance", money(u.balance + h[0] + h[1] + h[2]), "balance2", money(u.balance),
                "total_principle", money(h[0] + h[1] + h[2]), "total_interest", money(h[1] + h[2] + h[3]),
                "total_recharge", money(CardFundServices.total(u, "50")), "total_withdraw", money(-CardFundServices.total(u, "51")),
                "debtamount", money(h[0]), "bonus", money(u.bonus), "bonus2", money(u.bonus), "nick", u.nick, "head", "", "email", "",
                "realname", u.realname.isEmpty() ? "***" : u.realname.charAt(0) + "**",
                "idcard", u.idcard.length() < 10 ? "" : u.idcard.substring(0, 6) + "****" + u.idcard.substring(u.idcard.length() - 4),
                "mobile", u.mobile, "degree", "0", "defaultCardno", c == null ? "" : CardFundServices.mask(c.cardno),
                "tradepwd", u.tradepwd.isEmpty() ? "" : "******", "total_invite_buy", "0", "total_invite", "0",
                "freeze_withdraw", "0.00", "freeze_buy", "0.00", "debt_principle", money(h[0]), "debt_interest", money(h[1] + h[2]),
                "rebateCount", String.valueOf(InvestServices.usable(u, "rebate").size()),
                "ratecouponsCount", String.valueOf(InvestServices.usable(u, "ratecoupon").size()),
                "binding", c == null ? "0" : "1", "modify", c != null && !c.branch.isEmpty() ? "1" : "0",
                "integral", String.valueOf(u.points), "invite_link", Backend.web + "/activity/do_invite?inviter=" + u.id,
                "bindFlag", c == null ? "0" : "1", "bindId", c == null ? "" : u.id, "bindIdStatus", u.reapalBound,
                "smsMobile", c == null ? "" : c.mobile, "angCash", "0");
        if (u.address != null) m.putAll(u.address);
        return m;
    }
}
