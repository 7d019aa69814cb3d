// Backend stand-in: invest services (products, purchases with coupons, plans, my investments, coupons, statistics).
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Backend.DAY;
import static server.Backend.fail;
import static server.Backend.money;
import static server.Backend.now;
import static server.Backend.obj;
import static server.Backend.st;

/** Rates are kept in percent (8.0 = 8%); c1_get_debt answers in percent, the list services in fractions, as their callers read them. */
final class InvestServices {
    private InvestServices() {
    }

    /** Service name of the my-investments list (mine.mineFragment.InvestFragment, hosted by mine.InvestRecordActivity). */
    static final String OWN_DEBTS = "c1_getOwnDebt";

    static void register() {
        Map<String, Backend.Service> s = Backend.SERVICES;
        s.put("c1_getnew_debtlist", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Product p : sorted(false)) list.add(listItem(p));
            return obj("debt", obj("total", list.size(), "list", r.page(list, "ps")));
        });
        s.put("c1_get_debts", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Product p : sorted("one".equals(r.s("key")))) list.add(detail(p));
            return obj("total", String.valueOf(list.size()), "list", r.page(list, "size"));
        });
        s.put("c1_refreash_debt", r -> {
            State.Product p = product(r.s("debtid"));
            return obj("debtid", p.id, "inbox", money(p.sold), "inboxtmp", money(p.sold));
        });
        s.put("c1_get_debt", r -> detail(product(r.s("id"))));
        s.put("getDebtSelection", r -> {
            State.User u = r.userOrNull();
            boolean newcomer = u == null || purchases(u).isEmpty();
            List<State.Product> all = sorted(false);
            State.Product pick = all.get(0);
            for (State.Product p : all) {
                if (p.state == 10 && (newcomer || p.type != 33)) {
                    pick = p;
                    break;
                }
            }
            return obj("debt", obj("result", obj("id", pick.id, "type", pick.type, "rate", pick.rate / 100, "bonusPer", pick.bonusPer / 100,
                    "period", pick.period, "buymin", pick.buymin, "amount", pick.amount, "inbox", pick.sold, "title", pick.title)));
        });
        s.put("c1_get_buys", r -> {
            State.Product p = product(r.s("debtid"));
            List<Object> list = new ArrayList<>();
            for (State.Purchase b : st.purchases) {
                if (b.product == p) list.add(0, obj("date", String.valueOf(b.time), "amount", money(b.amount), "mobile", maskMobile(b.user.mobile)));
            }
            return obj("total", String.valueOf(list.size()), "list", r.page(list, "size"));
        });
        s.put("querySpecialBuy", r -> {
            State.Product p = product(r.s("debtid"));
            State.Purchase first = null, top = null, last = null;
            for (State.Purchase b : st.purchases) {
                if (b.product != p) continue;
                if (first == null) first = b;
                if (top == null || b.amount > top.amount) top = b;
                last = b;
            }
            List<Object> list = new ArrayList<>();
            special(list, 36, first);
            special(list, 37, top);
            if (p.state != 10) special(list, 38, last);
            return obj("list", list);
        });
        s.put("c1_get_debt_plan", r -> {  // the loan's own plan: the sold amount repaid to all its lenders
            State.Product p = product(r.s("debtid"));
            int n = p.plantype == 20 ? Math.max(1, (int) Math.ceil(p.period / 30.0)) : 1;
            double interest = round(p.sold * (p.rate + p.bonusPer) / 100 / 365 * p.period);
            List<Object> list = new ArrayList<>();
            for (int k = 1; k <= n; k++) {
                State.Plan pl = new State.Plan();
                pl.seq = k;
                pl.date = p.start + (k == n ? p.period : 30L * k) * DAY;
                pl.principal = k == n ? p.sold : 0;
                pl.interest = k == n ? round(interest - round(interest / n) * (n - 1)) : round(interest / n);
                pl.state = p.state == 22 ? 1 : 2;
                list.add(plan(p.title, pl, n, 0));
            }
            return obj("total", String.valueOf(list.size()), "list", r.page(list, "size"));
        });
        s.put("c2_get_rebates", r -> coupons(r, "rebate"));
        s.put("c2_get_ratecoupon", r -> coupons(r, "ratecoupon"));
        s.put("get_ratecouponWithDebtUseable", r -> coupons(r, "ratecoupon"));
        s.put("c1_get_bonus", r -> coupons(r, "bonus"));
        s.put("c3_buy", InvestServices::buy);
        s.put(OWN_DEBTS, r -> {
            State.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (State.Purchase b : purchases(u)) {
                if (String.valueOf(state(b)).equals(r.s("state"))) list.add(0, own(b));
            }
            return obj("debt", obj("count", list.size(), "list", r.page(list, "size")));
        });
        s.put("c1_getOwnDebt_Detail", r -> {
            State.Purchase b = purchase(r.user(), r.s("buyid"));
            State.Product p = b.product;
            return obj("debt", obj("plandate", b.plans.get(b.plans.size() - 1).date, "DebtDetials", List.of(
                    obj("id", Integer.parseInt(p.id), "no", p.no, "title", p.title, "amount", Math.round(b.amount), "state", state(b), "byday", 31,
                            "rate", p.rate / 100, "bonus_per", p.bonusPer / 100, "period", p.period, "plantype", p.plantype, "lastupdated", b.time,
                            "interest", round(b.interest), "rebate_amount", b.rebate == null ? null : Math.round(Double.parseDouble(b.rebate.amount)),
                            "ratecoupon_per", b.ratecoupon == null ? null : Double.parseDouble(b.ratecoupon.couponper) / 100,
                            "ratecoupon_amount", b.ratecoupon == null ? null : round(b.couponInterest)),
                    obj("realpay", Math.round(b.amount - rebate(b)), "PreferentialIncome", round(b.couponInterest)),
                    obj("link", Backend.web + "/account/contract/" + b.id))));
        });
        s.put("c1_get_user_plan", r -> {
            State.Purchase b = purchase(r.user(), r.s("buyrecid"));
            List<Object> list = new ArrayList<>();
            for (State.Plan pl : b.plans) {
                list.add(obj("plandate", pl.date, "amount", round(pl.principal + pl.interest + last(b, pl)), "state", pl.state));
            }
            return obj("list", list);
        });
        s.put("c1_get_creditor_plan", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] e : plans(r.user(), r.s("state"))) {
                State.Purchase b = (State.Purchase) e[0];
                State.Plan pl = (State.Plan) e[1];
                list.add(plan(b.product.title, pl, b.plans.size(), last(b, pl)));
            }
            return obj("total", String.valueOf(list.size()), "list", r.page(list, "size"));
        });
        s.put("getMyPlanTodayAndMonthStat", r -> {
            String date = r.s("date");
            double today = 0, month = 0;
            List<Object> list = new ArrayList<>();
            for (Object[] e : plans(r.user(), r.s("state"))) {
                State.Purchase b = (State.Purchase) e[0];
                State.Plan pl = (State.Plan) e[1];
                double amount = round(pl.principal + pl.interest + last(b, pl));
                String d = Backend.day(pl.date);
                if (d.length() >= 7 && date.length() >= 7 && d.substring(0, 7).equals(date.substring(0, 7))) month += amount;
                if (d.equals(date)) {
                    today += amount;
                    list.add(obj("title", b.product.title, "plandate", pl.date, "amount", amount));
                }
            }
            return obj("data", obj("today", obj("amount", round(today)), "month", obj("amount", round(month)), "list", list));
        });
        s.put("c1_getRemindedBonus", r -> {
            State.User u = r.user();
            int n = 0;
            for (State.Coupon c : u.coupons) if (c.used == 0 && c.end > now() && c.end - now() < 3 * DAY && !"bonus".equals(c.kind)) n++;
            return obj("msg", n == 0 ? "" : "您有" + n + "张优惠券将在3天内过期，请尽快使用");
        });
        s.put("getShowData", r -> {
            double total = 0, interest = 0;
            for (State.Purchase b : st.purchases) {
                total += b.amount;
                interest += b.interest;
            }
            int n = st.purchases.size(), users = st.users.size();
            return obj("investStat", money(total), "regStat", String.valueOf(users), "runtime", "3天", "investCount", String.valueOf(n),
                    "investUserCount", String.valueOf(st.purchases.stream().map(b -> b.user).distinct().count()),
                    "interestSumStat", money(interest), "fullAditAvgTime", "1小时", "interestAvg", "8.50%",
                    "investUserAvg", money(users == 0 ? 0 : total / users), "investCountAvg", money(n == 0 ? 0 : total / n));
        });
    }

    /** See Backend.settle: review (11 to 20), then one instalment per call, credited to each buyer, until all are paid (22). */
    static void settle(String id) {
        State.Product p = product(id);
        if (p.state == 11) {
            p.state = 20;
            return;
        }
        if (p.state != 20) throw new IllegalStateException("product " + id + " is not repaying");
        boolean due = false;
        for (State.Purchase b : st.purchases) {
            for (State.Plan pl : b.plans) {
                if (b.product != p || pl.state == 1) continue;
                pl.state = 1;
                b.user.balance += pl.principal + pl.interest + last(b, pl);
                Backend.flow(b.user, "64", "回款", p.title, pl.principal + pl.interest, 0);
                if (last(b, pl) > 0) Backend.flow(b.user, "56", "加息券收益", p.title, last(b, pl), 0);
                due |= pl.seq < b.plans.size();
                break;
            }
        }
        if (!due) p.state = 22;
    }

    // ---------------------------------------------------------------- purchase

    private static Map<String, Object> buy(Backend.Req r) {
        State.User u = r.user();
        State.Product p = product(r.s("debtid"));
        double amount = r.num("amount");
        State.Zero z = null;
        if ("1".equals(r.s("isZeroproduct"))) {
            for (State.Zero o : st.zeroOffers) if (o.id.equals(r.s("productid"))) z = o;
            if (z == null || !z.debtid.equals(p.id)) throw fail("商品不存在");
            if (z.stock <= 0) throw fail("该商品已售罄");
            if (r.s("address").isEmpty()) throw fail("请填写收货地址");
            amount = Double.parseDouble(z.amount);
        }
        if (p.state != 10) throw fail("该项目已停止募集");
        double left = p.amount - p.sold;
        if (amount <= 0) throw fail("投资金额有误");
        if (amount > left + 1e-9) throw fail("剩余可购买金额不足!");
        if (left <= 100) {
            if (Math.abs(amount - left) > 1e-9) throw fail("尾标需全额购买");
        } else if (amount < p.buymin) {
            throw fail("购买金额不能小于起投金额!");
        }
        if (p.type == 33 && !purchases(u).isEmpty()) throw fail("新手专享仅限首次投资");
        State.Coupon rebate = z == null ? pick(u, "rebate", r.s("rebateid"), amount, p) : null;
        State.Coupon rate = z == null ? pick(u, "ratecoupon", r.s("ratecouponid"), amount, p) : null;
        double pay = amount - (rebate == null ? 0 : Double.parseDouble(rebate.amount));
        if (pay > u.balance + 1e-9) throw fail("账户余额不足");

        long now = now();
        u.balance -= pay;
        p.sold += amount;
        if (p.sold >= p.amount - 1e-9) p.state = 11;
        State.Purchase b = new State.Purchase();
        b.id = st.next();
        b.user = u;
        b.product = p;
        b.amount = amount;
        b.time = now;
        b.rebate = rebate;
        b.ratecoupon = rate;
        b.zero = z;
        b.address = r.s("address");
        double ratePct = z == null ? p.rate + p.bonusPer : Double.parseDouble(z.rate);
        int period = z == null ? p.period : Integer.parseInt(z.period);
        b.interest = round(amount * ratePct / 100 / 365 * period);
        b.couponInterest = rate == null ? 0 : round(amount * Double.parseDouble(rate.couponper) / 100 / 365 * period);
        int n = p.plantype == 20 ? Math.max(1, (int) Math.ceil(period / 30.0)) : 1;
        for (int k = 1; k <= n; k++) {
            State.Plan pl = new State.Plan();
            pl.seq = k;
            pl.date = now + (k == n ? period : 30L * k) * DAY;
            pl.principal = k == n ? amount : 0;
            pl.interest = k == n ? round(b.interest - round(b.interest / n) * (n - 1)) : round(b.interest / n);
            b.plans.add(pl);
        }
        st.purchases.add(b);
        if (rebate != null) rebate.used = now;
        if (rate != null) rate.used = now;
        if (z != null) z.stock--;
        Backend.flow(u, "65", "投资", p.title, 0, -amount);
        if (rebate != null) Backend.flow(u, "49", "抵扣券收益", rebate.title, Double.parseDouble(rebate.amount), 0);
        int pts = (int) (amount / 100) * Backend.data.getAsJsonObject("points").get("investPer100").getAsInt();
        if (pts > 0) Backend.points(u, pts, "投资" + p.title);
        Backend.message(u, "投资成功", "您已成功投资" + p.title + " " + money(amount) + "元。");
        return obj("times", String.valueOf(purchases(u).size()), "integral", String.valueOf(pts), "buyid", b.id);
    }

    /** The coupon chosen for a purchase, or null when none is sent; it must be the user's, unused and fit the purchase. */
    private static State.Coupon pick(State.User u, String kind, String id, double amount, State.Product p) {
        if (id.isEmpty()) return null;
        for (State.Coupon c : usable(u, kind)) if (c._id.equals(id) && fits(c, amount, p)) return c;
        throw fail("ratecoupon".equals(kind) ? "加息券不可用" : "抵扣券不可用");
    }

    private static boolean fits(State.Coupon c, double amount, State.Product p) {
        int max = c.period_d_max == null || c.period_d_max.isEmpty() ? 0 : Integer.parseInt(c.period_d_max);
        int min = c.period_d == null || c.period_d.isEmpty() ? 0 : Integer.parseInt(c.period_d);
        return amount >= Double.parseDouble(c.buymin) && p.period >= min && (max <= 0 || p.period <= max)
                && (p.type != 33 || "1".equals(c.containNovice));
    }

    // ---------------------------------------------------------------- coupons

    /** Unused, unexpired coupons of one kind (rebate, ratecoupon, bonus). */
    static List<State.Coupon> usable(State.User u, String kind) {
        List<State.Coupon> l = new ArrayList<>();
        for (State.Coupon c : u.coupons) if (kind.equals(c.kind) && c.used == 0 && c.end > now()) l.add(c);
        return l;
    }

    /**
     * The coupon lists. With amount and debtid: the user's coupons that fit that purchase, best first at maxIndex.
     * Otherwise by state: "2" usable ("expire"="1": unused but expired), "3" expired rebates, "1" used; c1_get_bonus lists all red packets.
     */
    private static Map<String, Object> coupons(Backend.Req r, String kind) {
        State.User u = r.user();
        List<State.Coupon> l = new ArrayList<>();
        long now = now();
        if (!r.s("debtid").isEmpty()) {
            State.Product p = product(r.s("debtid"));
            for (State.Coupon c : usable(u, kind)) if (fits(c, r.num("amount"), p)) l.add(c);
        } else {
            for (State.Coupon c : u.coupons) {
                if (!kind.equals(c.kind)) continue;
                boolean used = c.used > 0, expired = !used && c.end <= now;
                String want = r.s("state");
                if ("bonus".equals(kind) || ("1".equals(want) && used) || ("3".equals(want) && expired)
                        || ("2".equals(want) && !used && expired == "1".equals(r.s("expire")))) {
                    l.add(c);
                }
            }
        }
        int best = 0;
        for (int i = 0; i < l.size(); i++) if (worth(l.get(i)) > worth(l.get(best))) best = i;
        List<Object> list = new ArrayList<>();
        for (State.Coupon c : l) list.add(coupon(c));
        return obj("total", String.valueOf(list.size()), "maxIndex", best, "list", r.p.containsKey("amount") ? list : r.page(list, "size"));
    }

    private static double worth(State.Coupon c) {
        return Double.parseDouble(c.couponper != null ? c.couponper : c.amount);
    }

    private static Map<String, Object> coupon(State.Coupon c) {
        long now = now();
        String state = c.used > 0 ? "1" : c.end <= now && "rebate".equals(c.kind) ? "3" : "2";
        return obj("_id", c._id, "amount", c.amount, "couponper", c.couponper, "buymin", c.buymin, "source", c.source,
                "condition", c.condition, "containNovice", c.containNovice, "effective", c.effective,
                "effective_date", String.valueOf(Math.max(0, (c.end - now + DAY - 1) / DAY)), "expire", Backend.day(c.end), "memo", c.memo,
                "period_d", c.period_d, "period_d_max", c.period_d_max, "state", state, "title", c.title,
                "usebegintime", Backend.day(c.begin), "useendtime", Backend.day(c.end),
                "validity", Backend.day(c.begin) + "至" + Backend.day(c.end), "acttime", Backend.time(c.begin));
    }

    // ---------------------------------------------------------------- products and holdings

    static State.Product product(String id) {
        State.Product p = st.products.get(id);
        if (p == null) throw fail("项目不存在");
        return p;
    }

    /** Open products first (the novice one leading), then the closed ones, in data order. */
    private static List<State.Product> sorted(boolean openOnly) {
        List<State.Product> l = new ArrayList<>();
        for (State.Product p : st.products.values()) if (!openOnly || p.state == 10) l.add(p);
        l.sort(Comparator.comparingInt((State.Product p) -> p.state == 10 ? 0 : 1).thenComparingInt(p -> p.type == 33 ? 0 : 1));
        return l;
    }

    private static String plain(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    private static String stateN(int state) {
        return state == 10 ? "进行中" : state == 11 ? "已售罄" : state == 20 ? "回款中" : "已完成";
    }

    /** c1_get_debt: ProjectDetailBean, every field a String, rates in percent. */
    private static Map<String, Object> detail(State.Product p) {
        return obj("id", p.id, "no", p.no, "title", p.title, "type", String.valueOf(p.type), "plantype", String.valueOf(p.plantype),
                "plantypeN", Backend.data.getAsJsonObject("repayModes").get(String.valueOf(p.plantype)).getAsString(),
                "amount", plain(p.amount), "inbox", plain(p.sold), "inboxtmp", plain(p.sold), "rate", plain(p.rate), "bonusPer", plain(p.bonusPer),
                "period", String.valueOf(p.period), "byday", "31", "start", String.valueOf(p.start), "interestMode", p.interestMode,
                "desc_link", Backend.web + "/debts/appshow/" + p.id, "state", String.valueOf(p.state), "stateN", stateN(p.state),
                "buymin", plain(p.buymin), "buymax", plain(p.buymax), "prodtype", "1", "surety", "", "collateral", "",
                "lastpayment", String.valueOf(p.start + p.period * DAY));
    }

    /** c1_getnew_debtlist item: numbers, rates as fractions. */
    private static Map<String, Object> listItem(State.Product p) {
        return obj("id", p.id, "no", p.no, "title", p.title, "amount", p.amount, "inbox", p.sold, "rate", p.rate / 100,
                "bonus_per", p.bonusPer / 100, "period", p.period, "perioddays", p.period, "byday", 31, "buymin", (int) p.buymin,
                "buymax", (int) p.buymax, "plantype", p.plantype, "state", p.state, "type", p.type, "start", p.start, "prodtype", 1);
    }

    static List<State.Purchase> purchases(State.User u) {
        List<State.Purchase> l = new ArrayList<>();
        for (State.Purchase b : st.purchases) if (b.user == u) l.add(b);
        return l;
    }

    private static State.Purchase purchase(State.User u, String id) {
        for (State.Purchase b : purchases(u)) if (b.id.equals(id)) return b;
        throw fail("投资记录不存在");
    }

    /** 10 while the product raises money, then the product's state. */
    private static int state(State.Purchase b) {
        return b.product.state == 11 ? 10 : b.product.state;
    }

    private static double rebate(State.Purchase b) {
        return b.rebate == null ? 0 : Double.parseDouble(b.rebate.amount);
    }

    /** The rate-coupon interest, paid with the last plan entry. */
    private static double last(State.Purchase b, State.Plan pl) {
        return pl.seq == b.plans.size() ? b.couponInterest : 0;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** {pending principal, pending interest, pending coupon interest, received interest, received coupon interest}. */
    static double[] holdings(State.User u) {
        double[] h = new double[5];
        for (State.Purchase b : purchases(u)) {
            for (State.Plan pl : b.plans) {
                if (pl.state == 2) {
                    h[0] += pl.principal;
                    h[1] += pl.interest;
                    h[2] += last(b, pl);
                } else {
                    h[3] += pl.interest;
                    h[4] += last(b, pl);
                }
            }
        }
        return h;
    }

    private static List<Object[]> plans(State.User u, String state) {
        List<Object[]> l = new ArrayList<>();
        for (State.Purchase b : purchases(u)) {
            for (State.Plan pl : b.plans) if (state.isEmpty() || state.equals(String.valueOf(pl.state))) l.add(new Object[]{b, pl});
        }
        l.sort(Comparator.comparingLong(e -> ((State.Plan) e[1]).date));
        return l;
    }

    /** CreditorPlanBean: every field a String. */
    private static Map<String, Object> plan(String title, State.Plan pl, int count, double extra) {
        return obj("title", title, "seq", pl.seq + "/" + count, "state", String.valueOf(pl.state), "stateN", pl.state == 1 ? "已回款" : "待回款",
                "plandate", String.valueOf(pl.date), "amount", money(pl.principal + pl.interest + extra), "principal", money(pl.principal),
                "interest", money(pl.interest + extra));
    }

    private static Map<String, Object> own(State.Purchase b) {
        State.Product p = b.product;
        return obj("id", p.id, "buyid", b.id, "proj_id", p.no, "title", p.title, "amount", Math.round(b.amount), "interest", b.interest,
                "period", p.period, "byday", 31, "plantype", p.plantype,
                "plantypeN", Backend.data.getAsJsonObject("repayModes").get(String.valueOf(p.plantype)).getAsString(),
                "lastupdated", b.time, "plandate", b.plans.get(b.plans.size() - 1).date,
                "rebate_amount", b.rebate == null ? null : rebate(b), "ratecoupon_amount", b.ratecoupon == null ? null : b.couponInterest);
    }

    private static void special(List<Object> list, int state, State.Purchase b) {
        if (b == null) return;
        list.add(obj("state", state, "mobile", maskMobile(b.user.mobile), "buyAmount", money(b.amount),
                "memo", Backend.data.getAsJsonObject("specialBuy").get(String.valueOf(state)).getAsString()));
    }

    static String maskMobile(String m) {
        return m.length() < 7 ? m : m.substring(0, 3) + "****" + m.substring(m.length() - 4);
    }
}
