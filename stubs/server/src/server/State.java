// Backend stand-in: the in-memory state of the replacement server (seeded from backend-data.json).
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Everything the stand-in knows. Seed objects are read from the data file by Gson (field name = JSON key). */
final class State {
    final Map<String, User> users = new LinkedHashMap<>();      // by user id
    final Map<String, String> sessions = new HashMap<>();       // session id -> user id
    final Map<String, String> codes = new HashMap<>();          // mobile + "#" + ctype -> last SMS code
    final Map<String, String> lastCode = new HashMap<>();       // mobile -> last SMS code of any kind
    final Map<String, Product> products = new LinkedHashMap<>();
    final List<Purchase> purchases = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();    // top-ups by order number
    final List<String[]> feedback = new ArrayList<>();          // {user id, text}
    Goods[] goods;
    Zero[] zeroOffers;
    Bank[] banks;
    Branch[] branches;
    Coupon[] newUserCoupons;
    private int seq = 1000;

    String next() {
        return String.valueOf(++seq);
    }

    User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    static final class User {
        String id, mobile, pwd, nick, realname = "", idcard = "", tradepwd = "";
        double balance, bonus;
        int points, signTimes;
        String lastSignDay = "";
        boolean identityChecked;
        String reapalBound = "0";
        Card card;
        Map<String, String> address;  // rec* keys, null until saved
        final List<Coupon> coupons = new ArrayList<>();
        final List<Flow> flows = new ArrayList<>();
        final List<Msg> messages = new ArrayList<>();
        final List<String[]> pointsLog = new ArrayList<>();  // {time, memo, signed points}
        final List<Map<String, String>> exchanges = new ArrayList<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
    }

    static final class Card {
        String cardno, mobile, prov = "", city = "", branch = "";
        Bank bank;
    }

    static final class Product {
        String id, no, title, section, interestMode;
        double amount, sold, rate, bonusPer, buymin, buymax;
        int period, plantype, state, type;
        long start;
    }

    static final class Purchase {
        String id;
        User user;
        Product product;
        double amount, interest, couponInterest;
        Coupon rebate, ratecoupon;
        long time;
        Zero zero;
        String address;
        final List<Plan> plans = new ArrayList<>();
    }

    static final class Plan {
        int seq;
        long date;
        double principal, interest;
        int state = 2;  // 1 paid, 2 to be paid
    }

    static final class Coupon {
        String _id, kind, amount, couponper, buymin, source, condition, containNovice, effective, period_d, period_d_max, title, memo;
        long begin, end, used;
    }

    static final class Flow {
        String type, typeN, memo;
        long time;
        double income, payout;
    }

    static final class Msg {
        String id, title, msg;
        long time;
        int state;  // 1 read
    }

    static final class Order {
        String no, channel, phone = "";
        User user;
        double amount;
        long time, paidTime;
    }

    static final class Withdrawal {
        double amount;
        long time;
    }

    static final class Goods {
        long _id;
        String name, integral, price, image, appDesc, appProcess, appTips;
        int type, stock;
    }

    static final class Zero {
        String id, tag, name, model, color, amount, rate, period, debtid, image;
        int stock;
    }

    static final class Bank {
        String name, ico, everylimit, daylimit;
        String[] bins;
    }

    static final class Branch {
        String bank, prov, city, name;
    }
}
