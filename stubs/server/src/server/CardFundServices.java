// Backend stand-in: bank card and fund services (bind card, branch pickers, top-ups through three gateways, withdrawal, records).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static server.Backend.fail;
import static server.Backend.money;
import static server.Backend.now;
import static server.Backend.obj;
import static server.Backend.st;

/**
 * Top-ups stay unpaid until a gateway reports them paid, and a gateway does so only while Backend.paid is on:
 * Reapal is confirmed by reapalQuick_confirmPay, LianLian and Fuiou by their asynchronous callback to /notify.
 */
final class CardFundServices {
    private CardFundServices() {
    }

    static void register() {
        Map<String, Backend.Service> s = Backend.SERVICES;
        s.put("v151_bind_card", r -> {
            State.User u = r.user();
            if (u.realname.isEmpty()) throw fail("请先实名认证");
            if (u.card != null) throw fail("您已绑定银行卡");
            String cardno = r.s("cardno").replace(" ", "");
            State.Bank bank = null;
            for (State.Bank b : st.banks) for (String bin : b.bins) if (cardno.startsWith(bin)) bank = b;
            if (bank == null) throw fail("暂不支持该银行卡");
            Backend.useCode(r.s("reserved_mobile"), "13", r.s("validcode"));
            State.Card c = new State.Card();
            c.cardno = cardno;
            c.mobile = r.s("reserved_mobile");
            c.bank = bank;
            u.card = c;
            Backend.message(u, "绑卡成功", "您已成功绑定" + bank.name + "卡，尾号" + cardno.substring(cardno.length() - 4) + "。");
            return obj();
        });
        s.put("c1_get_bankcards", r -> {
            State.Card c = r.user().card;
            List<Object> list = new ArrayList<>();
            if (c != null) {
                list.add(obj("bank", c.bank.name, "bankico", Backend.abs(c.bank.ico), "cardno", mask(c.cardno), "prov", c.prov,
                        "city", c.city, "branch", c.branch));
            }
            return obj("list", list);
        });
        s.put("c1_get_rules", r -> {
            List<Object> banks = new ArrayList<>();
            for (State.Bank b : st.banks) banks.add(obj("name", b.name, "everylimit", b.everylimit, "daylimit", b.daylimit));
            return obj("banks", banks);
        });
        // card changes are applied at once here, so none is ever waiting for review
        s.put("c5_get_changeBank_rec", r -> {
            r.user();
            return obj("dta", null);
        });
        s.put("c1_query_banklist", r -> {
            r.user();
            TreeSet<String> names = new TreeSet<>();
            for (State.Branch b : st.branches) {
                switch (r.s("type")) {
                    case "prov":
                        names.add(b.prov);
                        break;
                    case "city":
                        if (b.prov.equals(r.s("prov"))) names.add(b.city);
                        break;
                    case "branch":
                        if (b.prov.equals(r.s("prov")) && b.city.equals(r.s("city")) && b.bank.equals(r.s("bank"))) names.add(b.name);
                        break;
                    default:
                }
            }
            return obj("list", new ArrayList<>(names));
        });
        s.put("c2_modify_card_bankinfo", r -> {
            State.Card c = card(r.user());
            if (r.s("prov").isEmpty() || r.s("city").isEmpty() || r.s("branch").isEmpty()) throw fail("银行卡信息不能为空");
            c.prov = r.s("prov");
            c.city = r.s("city");
            c.branch = r.s("branch");
            return obj();
        });
        s.put("lianlian_req_param", r -> {
            State.Order o = order(r, "lianlian");
            // The content sets sign_type to RSA but carries no sign field.
            String content = Backend.GSON.toJson(obj("oid_partner", "201000000001", "no_order", o.no, "money_order", money(o.amount),
                    "user_id", o.user.id, "card_no", o.user.card.cardno, "acct_name", o.user.realname, "id_no", o.user.idcard,
                    "notify_url", notifyUrl(o), "dt_order", Backend.time(o.time), "name_goods", "账户充值", "sign_type", "RSA"));
            return obj("result", obj("success", content));
        });
        s.put("fuiou_recharge_app", r -> {
            State.Order o = order(r, "fuiou");
            // SIGN here is the hex of the order number's String.hashCode, at most eight hex
            // digits, whereas an MD5 digest of the kind SIGNTP names is always 32 hex digits.
            return obj("MCHNTCD", "0001000F0000001", "AMT", String.valueOf(Math.round(o.amount * 100)), "BACKURL", notifyUrl(o),
                    "BANKCARD", o.user.card.cardno, "MCHNTORDERID", o.no, "IDTYPE", "0", "USERID", o.user.id, "IDNO", o.user.idcard,
                    "NAME", o.user.realname, "SIGN", Integer.toHexString(o.no.hashCode()), "SIGNTP", "MD5", "TYPE", "02", "VERSION", "2.0");
        });
        Backend.Service reapalSms = r -> {
            State.User u = r.user();
            State.Order o = r.s("orderId").isEmpty() ? null : st.orders.get(r.s("orderId"));
            if (o == null || o.user != u) {
                if (!r.s("phone").equals(card(u).mobile)) throw fail("银行预留手机号码错误");
                o = order(r, "reapal");
                o.phone = r.s("phone");
            }
            Backend.sendCode(o.phone, "reapal");
            return obj("result_code", "0000", "result_msg", "下发验证码成功", "order_no", o.no);
        };
        s.put("reapalQuick_bindCard", reapalSms);
        s.put("reapalQuick_debit", reapalSms);
        s.put("reapalQuick_reSms", reapalSms);
        s.put("reapalQuick_confirmPay", r -> {
            State.User u = r.user();
            State.Order o = st.orders.get(r.s("orderId"));
            if (o == null || o.user != u || !"reapal".equals(o.channel)) throw fail("订单不存在");
            Backend.useCode(o.phone, "reapal", r.s("smsCode"));
            if (!Backend.paid) return obj("result_code", "3083", "result_msg", "银行扣款未完成，充值未到账");
            pay(o);
            u.reapalBound = "1";
            return obj("result_code", "0000", "result_msg", "充值成功");
        });
        s.put("c1_withdraw", r -> {
            State.User u = r.user();
            State.Card c = card(u);
            double amount = r.num("amount");
            if (amount <= 0) throw fail("提现金额有误");
            if (u.tradepwd.isEmpty() || !u.tradepwd.equals(r.s("tradepwd"))) throw fail("交易密码错误");
            if (c.branch.isEmpty()) throw fail("请先补填开户行信息");
            if (amount > u.balance + 1e-9) throw fail("账户余额不足");
            u.balance -= amount;
            State.Withdrawal w = new State.Withdrawal();
            w.amount = amount;
            w.time = now();
            u.withdrawals.add(0, w);
            Backend.flow(u, "51", "提现", "提现到" + c.bank.name, 0, -amount);
            Backend.message(u, "提现成功", "您提现的" + money(amount) + "元已转入尾号" + c.cardno.substring(c.cardno.length() - 4) + "的银行卡。");
            return obj("applydate", Backend.time(w.time));
        });
        s.put("c1_get_recharges", r -> {
            State.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (State.Order o : st.orders.values()) {
                if (o.user != u) continue;
                boolean done = o.paidTime > 0;
                list.add(0, obj("amount", money(o.amount), "regdate", String.valueOf(o.time), "escrowdate", String.valueOf(done ? o.paidTime : o.time),
                        "state", done ? "1" : "2", "stateN", done ? "充值成功" : "待支付"));
            }
            return obj("total", String.valueOf(list.size()), "list", r.page(list, "size"));
        });
        s.put("c1_get_withdraws", r -> {
            State.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (State.Withdrawal w : u.withdrawals) {
                list.add(obj("amount", money(w.amount), "regdate", String.valueOf(w.time), "escrowdate", String.valueOf(w.time),
                        "state", "1", "stateN", "提现成功"));
            }
            return obj("total", String.valueOf(list.size()), "list", r.page(list, "size"));
        });
        s.put("c1_get_cashflow", r -> {
            State.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (State.Flow f : u.flows) {
                if (!r.s("type").isEmpty() && !r.s("type").equals(f.type)) continue;
                list.add(obj("type", f.type, "typeN", f.typeN, "memo", f.memo, "regdate", Backend.time(f.time), "tradedate", String.valueOf(f.time),
                        "income", money(f.income), "payout", money(f.payout), "amount", money(f.income + f.payout)));
            }
            return obj("total", String.valueOf(list.size()), "list", r.page(list, "size"));
        });
        s.put("c2_get_InvestProfit", r -> {
            State.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (State.Flow f : u.flows) {
                if ("49 52 56 64".contains(f.type)) list.add(obj("type", Integer.parseInt(f.type), "tradedate", f.time, "income", f.income));
            }
            return obj("record", obj("count", list.size(), "list", r.page(list, "size")));
        });
    }

    static String mask(String cardno) {
        return cardno.length() < 8 ? cardno : cardno.substring(0, 4) + "*".repeat(cardno.length() - 8) + cardno.substring(cardno.length() - 4);
    }

    /** Sum of a user's cash flows of one type, signed. */
    static double total(State.User u, String type) {
        double t = 0;
        for (State.Flow f : u.flows) if (type.equals(f.type)) t += f.income + f.payout;
        return t;
    }

    private static State.Card card(State.User u) {
        if (u.card == null) throw fail("请先绑定银行卡");
        return u.card;
    }

    private static String notifyUrl(State.Order o) {
        return Backend.web + "/notify?order_no=" + o.no;
    }

    /** A new unpaid top-up within the card's bank limits. */
    private static State.Order order(Backend.Req r, String channel) {
        State.User u = r.user();
        State.Card c = card(u);
        double amount = r.num("amount");
        if (amount <= 0) throw fail("充值金额有误");
        if (amount > Double.parseDouble(c.bank.everylimit)) throw fail("超过单笔限额" + c.bank.everylimit + "元");
        double today = amount;
        String day = Backend.day(now());
        for (State.Order o : st.orders.values()) {
            if (o.user == u && o.paidTime > 0 && Backend.day(o.paidTime).equals(day)) today += o.amount;
        }
        if (today > Double.parseDouble(c.bank.daylimit)) throw fail("超过单日限额" + c.bank.daylimit + "元");
        State.Order o = new State.Order();
        o.no = "R" + st.next();
        o.channel = channel;
        o.user = u;
        o.amount = amount;
        o.time = now();
        st.orders.put(o.no, o);
        return o;
    }

    /** The only path that credits a top-up. */
    private static void pay(State.Order o) {
        if (o.paidTime > 0) return;
        o.paidTime = now();
        o.user.balance += o.amount;
        Backend.flow(o.user, "50", "充值", "充值", o.amount, 0);
        Backend.message(o.user, "充值成功", "您充值的" + money(o.amount) + "元已到账。");
    }

    /** Gateway callback (LianLian, Fuiou): credits the order when the gateway reports it paid. */
    static String notifyPaid(String orderNo) {
        synchronized (Backend.class) {
            State.Order o = orderNo == null ? null : st.orders.get(orderNo);
            if (o == null || "reapal".equals(o.channel)) return "NO_ORDER";
            if (!Backend.paid) return "UNPAID";
            pay(o);
            return "SUCCESS";
        }
    }
}
