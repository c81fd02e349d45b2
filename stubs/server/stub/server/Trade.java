package stub.server;

import static stub.server.StubServer.check;
import static stub.server.StubServer.fail;
import static stub.server.StubServer.phone;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the equipment shop (goods, orders, addresses, payment), the wallet
 * (payout accounts, withdrawals, enterprise certification, invoices), the team of sub-agents and
 * the employees.
 */
final class Trade {
    private Trade() {
    }

    private static final Map<String, String> ORDER_STATUS = Map.of("0", "待支付", "1", "待确认收款", "2", "待发货",
            "3", "已发货", "4", "已完成");
    private static final String NOT_BOUND = "未绑定";

    static void register(StubServer s) {
        Store db = s.db;
        s.f("proxyApp/address/list", r -> {
            List<JSONObject> l = addresses(s, r);
            l.sort((a, b) -> b.getString("isDefault").compareTo(a.getString("isDefault")));
            return Store.page(l, r);
        });
        s.f("proxyApp/address/add", r -> {
            JSONObject a = new JSONObject();
            a.put("userId", r.uid());
            a.put("isDefault", addresses(s, r).isEmpty() ? "1" : "0");
            address(s, r, a);
            db.add("addresses", a);
            return null;
        });
        s.f("proxyApp/address/edit", r -> {
            address(s, r, address(s, r));
            return null;
        });
        s.f("proxyApp/address/remove", r -> {
            db.all("addresses").remove(address(s, r));
            return null;
        });
        s.f("proxyApp/address/findDefault", r -> addresses(s, r).stream().filter(a -> "1".equals(a.getString("isDefault"))).findFirst().orElse(null));

        s.f("proxyApp/store/goodsList", r -> Store.page(Store.match(db.all("goods"), r, "createTime", "goodsName"), r));
        s.f("proxyApp/store/goodsDetail", r -> db.need("goods", "id", r.need("商品", "id")));
        s.f("proxyApp/withdraw/depositFreeAmount", r -> {
            JSONObject o = new JSONObject();
            o.put("isFree", db.need("goods", "id", r.need("商品", "id")).getString("isFree"));
            return o;
        });
        s.f("proxyApp/store/calPrice", r -> {
            JSONObject o = new JSONObject();
            o.put("price", Store.fmt(shipping(s, r.s("provinceCode"), "1".equals(r.s("isSelfPickup")), items(s, r.body.getJSONArray("goodsDetails")))));
            return o;
        });
        s.f("proxyApp/device/order/generate", r -> {
            check("1".equals(r.s("protocolStatus")), "请先同意采购协议");
            JSONObject a = address(s, r.uid(), r.need("收货地址", "receiverId"));
            JSONArray items = items(s, r.body.getJSONArray("orderItemList"));
            BigDecimal fee = Store.sum(items, "amount");
            BigDecimal ship = shipping(s, a.getString("provinceCode"), false, items);
            check(r.s("orderFee").isEmpty() || Store.money(r.s("orderFee")).compareTo(fee) == 0, "商品价格已变动，请重新下单");
            JSONObject o = new JSONObject();
            int n = 0;
            for (Object x : items) {
                JSONObject i = (JSONObject) x;
                JSONObject g = db.need("goods", "id", i.getString("goodsId"));
                g.put("inventory", String.valueOf(g.getIntValue("inventory") - i.getIntValue("totalNum")));
                n += i.getIntValue("totalNum");
            }
            JSONObject first = items.getJSONObject(0);
            o.put("uuid", "D" + System.currentTimeMillis() + db.newId());
            o.put("userId", r.uid());
            o.put("img", first.getString("img"));
            o.put("title", first.getString("goodsName") + (items.size() > 1 ? "等" + items.size() + "件商品" : ""));
            o.put("itemList", items);
            o.put("totalNum", String.valueOf(n));
            o.put("orderFee", Store.fmt(fee));
            o.put("shippingFee", Store.fmt(ship));
            o.put("totalFee", Store.fmt(fee.add(ship)));
            o.put("payFee", "0.00");
            o.put("payWay", "");
            o.put("payWayDesc", "");
            o.put("payTime", "");
            o.put("sendTime", "");
            o.put("isFeed", r.s("isFeed"));
            o.put("ttl", "");
            o.put("receiver", a.getString("consigneeName"));
            o.put("receiverTel", a.getString("consigneePhone"));
            o.put("province", a.getString("provinceName"));
            o.put("city", a.getString("cityName"));
            o.put("receiverAddress", a.getString("detailedAddress"));
            o.put("track", new JSONArray());
            status(o, "0");
            db.add("orders", o);
            JSONObject out = new JSONObject();
            out.put("id", o.getString("id"));
            out.put("uuid", o.getString("uuid"));
            return out;
        });
        s.f("proxyApp/store/getPayWayList", r -> db.conf.getJSONArray("payWays"));
        s.f("proxyApp/device/order/pay", r -> {
            JSONObject o = order(s, r.uid(), "uuid", r.need("订单", "uuid", "orderCode"));
            check("0".equals(o.getString("status")), "订单状态已变更");
            String way = r.need("支付方式", "payWay", "fee");
            JSONObject w = db.conf.getJSONArray("payWays").stream().map(x -> (JSONObject) x)
                    .filter(x -> way.equals(x.getString("value"))).findFirst().orElse(null);
            JSONObject out = new JSONObject();
            if (way.equals("5")) {
                check(Store.money(o.get("totalFee")).signum() == 0, "订单金额不为0");
                o.put("payTime", Store.now());
                status(o, "2");
                out.put("message", "下单成功");
            } else {
                check(w != null, "不支持的支付方式");
                if (way.equals("3")) {
                    o.put("voucher", r.need("转账凭证", "voucher", "voucherImg"));
                    o.put("payCard", r.s("payCard", "recordCode"));
                    o.put("payCardName", r.s("payCardName", "payBanck"));
                }
                status(o, "1");
                out.put("message", "支付已提交，等待确认收款");
            }
            o.put("payWay", way);
            o.put("payWayDesc", w == null ? "无需支付" : w.getString("nameCn"));
            out.put("success", true);
            out.put("payParam", "");
            return out;
        });
        s.f("proxyApp/device/order/list", r -> {
            // status may name several states, comma-separated ("1,2,3": in progress)
            List<String> states = List.of(r.s("status").split(","));
            r.body.remove("status");
            return Store.page(Store.match(db.where("orders", o -> r.uid().equals(o.getString("userId"))
                    && (states.get(0).isEmpty() || states.contains(o.getString("status")))), r, "createTime", "uuid", "title"), r);
        });
        s.f("proxyApp/device/order/detail/*", r -> order(s, r.uid(), "id", r.param));
        s.f("proxyApp/device/order/receipt/*", r -> {
            JSONObject o = order(s, r.uid(), "id", r.param);
            check("3".equals(o.getString("status")), "订单未发货");
            status(o, "4");
            o.put("trackStatus", "0");
            return null;
        });
        s.f("proxyApp/device/order/trackInfo/*", r -> {
            JSONObject o = order(s, r.uid(), "id", r.param);
            JSONObject t = new JSONObject();
            t.put("expressName", o.getString("company"));
            t.put("trackingNum", o.getString("trackNo"));
            t.put("expressPhone", o.getString("companyPhone"));
            t.put("items", o.getJSONArray("track"));
            return t;
        });

        s.f("proxyApp/withdraw/getWallet", r -> Store.fmt(Store.money(r.user.get("balance"))));
        s.f("proxyApp/withdraw/getWalletAccount", r -> {
            JSONObject o = new JSONObject();
            o.put("canWith", Store.fmt(Store.money(r.user.get("balance"))));
            o.put("secWith", Store.fmt(Store.money(r.user.get("deposit"))));
            o.put("usedWith", Store.fmt(Store.sum(db.where("withdrawals", w -> r.uid().equals(w.getString("userId"))
                    && !"2".equals(w.getString("auditStatus"))), "withdrawFee")));
            return o;
        });
        s.f("proxyApp/enterprise/forceAuth", r -> String.valueOf("1".equals(r.user.getString("forceAuth"))
                && !"1".equals(enterprise(s, r).getString("state"))));
        s.f("proxyApp/enterprise/authInfo", r -> {
            JSONObject e = (JSONObject) enterprise(s, r).clone();
            e.put("bankAccountStr", mask(e.getString("bankAccount")));
            e.put("legalCardNoStr", mask(e.getString("legalCardNo")));
            e.put("fee", Store.fmt(Store.money(r.user.get("enterpriseBalance"))));
            e.put("invoiceAmt", Store.fmt(invoiceLeft(s, r)));
            return e;
        });
        s.f("proxyApp/enterprise/addAuth", r -> {
            JSONObject e = db.one("enterprises", "userId", r.uid());
            check(e == null || "2".equals(e.getString("state")), "企业认证已提交");
            if (e == null) {
                e = db.add("enterprises", new JSONObject());
            }
            for (String k : List.of("companyName", "socialCreditCode", "registeredAddress", "openBankName", "bankAccount",
                    "phone", "legalPersonName", "legalCardNo")) {
                e.put(k, r.need("企业信息", k));
            }
            for (String k : List.of("licensePic", "legalCardFrontPic", "legalCardBackPic", "openAccountPic")) {
                e.put(k, r.s(k));
            }
            e.put("userId", r.uid());
            e.put("state", "0");
            e.put("failReason", "");
            return null;
        });
        s.f("proxyApp/enterprise/settleEdit", r -> {
            JSONObject e = enterprise(s, r);
            check("1".equals(e.getString("state")), "请先完成企业认证");
            e.put("openAccountPic", r.need("开户许可证", "openAccountPic", "channelPic"));
            e.put("companyName", r.need("账户名称", "companyName", "channelName"));
            e.put("openBankName", r.need("开户银行", "openBankName", "depositaryBank"));
            e.put("bankAccount", r.need("银行账号", "bankAccount"));
            return null;
        });
        s.f("proxyApp/withdraw/bindSituationByEnter", r -> {
            JSONObject o = new JSONObject();
            for (String k : List.of("alipay", "wechat", "unionpay")) {
                o.put(k, r.user.getString(k).isEmpty() ? NOT_BOUND : r.user.getString(k));
            }
            o.put("wxNickname", r.user.getString("wxNickname"));
            o.put("totalFee", Store.fmt(Store.money(r.user.get("balance"))));
            o.put("secWith", Store.fmt(Store.money(r.user.get("deposit"))));
            o.put("isSign", r.user.getString("isSign"));
            JSONObject c = db.conf.getJSONObject("withdraw");
            o.putAll(c);
            o.put("withdrawalFees", c.getString("feeRate"));
            return o;
        });
        s.f("proxyApp/withdraw/sendSMS/*", r -> {
            s.newSms(phone(r.param));
            return null;
        });
        s.f("proxyApp/withdraw/bindWechat", r -> {
            String phone = r.s("phoneNumber").isEmpty() ? r.user.getString("tel") : r.s("phoneNumber");
            if (r.s("phoneNumber").isEmpty()) { // WeChat's authorization code, handed on by WXEntryActivity
                check(phone.equals(s.wxCodes.remove(r.need("授权码", "code"))), "微信授权失败");
            } else {
                s.checkSms(phone, r.need("验证码", "code"));
            }
            r.user.put("wechat", mask(phone));
            r.user.put("wxNickname", r.s("nickname").isEmpty() ? r.user.getString("userName") : r.s("nickname"));
            return null;
        });
        s.f("proxyApp/withdraw/bindAli", r -> {
            String account = r.need("支付宝账号", "account", "mobile");
            s.checkSms(account, r.need("验证码", "code"));
            r.user.put("alipay", mask(account));
            return null;
        });
        s.f("proxyApp/withdraw/bindUnion", r -> {
            String number = r.need("银行卡号", "number", "bankCode");
            check(number.matches("\\d{12,19}"), "银行卡号格式不正确");
            String idCard = r.need("身份证号", "idCard"), own = r.user.getString("idCard");
            // the screen sends the masked idCardStr it shows
            check(idCard.equalsIgnoreCase(own) || own.length() > 8 && idCard.equals(own.substring(0, 4) + "**********" + own.substring(own.length() - 4)),
                    "身份证号与实名信息不一致");
            s.checkSms(r.need("预留手机号", "phone", "tel"), r.need("验证码", "code"));
            r.user.put("unionpay", r.need("开户银行", "bankName") + "(" + number.substring(number.length() - 4) + ")");
            r.user.put("bankCard", number);
            return null;
        });
        s.f("proxyApp/withdraw/getWithdrawAlter", r -> {
            BigDecimal fee = Store.money(r.need("提现金额", "withdrawFee"));
            BigDecimal charge = fee.multiply(Store.money(db.conf.getJSONObject("withdraw").get("feeRate"))).movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
            JSONObject o = new JSONObject();
            o.put("color", "#FF6600");
            o.put("alterInfo", "提现" + Store.fmt(fee) + "元，手续费" + Store.fmt(charge) + "元，预计到账" + Store.fmt(fee.subtract(charge)) + "元");
            o.put("companyName", enterprise(s, r).getString("companyName"));
            return o;
        });
        s.f("proxyApp/withdraw/launchProxyByLingYue", r -> withdraw(s, r));
        s.f("proxyApp/withdraw/getWithdrawalRecords", r -> Store.page(Store.match(db.where("withdrawals", w -> r.uid().equals(w.getString("userId"))), r, "createTime"), r));
        s.f("proxyApp/withdraw/getWithdrawalDetail", r -> {
            JSONObject w = db.need("withdrawals", "id", r.need("记录", "id"));
            check(r.uid().equals(w.getString("userId")), "记录不存在");
            String st = w.getString("auditStatus");
            JSONArray a = new JSONArray();
            a.add(row("状态", st.equals("0") ? "审核中" : st.equals("1") ? "已到账" : "已驳回", st.equals("2") ? "#FF3B30" : "#FF9900"));
            a.add(row("提现方式", w.getString("walletName"), null));
            a.add(row("申请时间", w.getString("createTime"), null));
            if (st.equals("2")) {
                a.add(row("驳回原因", w.getString("failReason"), null));
            }
            a.add(row("提现金额", w.getString("withdrawFee"), null));
            return a;
        });
        s.f("proxyApp/withdraw/getIncomeRecords", r -> Store.page(Store.map(db.where("rentals", o -> !o.getString("payTime").isEmpty() && Sites.sites(s, r.uid(), null).stream()
                .anyMatch(x -> x.getString("id").equals(o.getString("siteId")))), o -> {
            JSONObject x = db.one("sites", "id", o.getString("siteId"));
            JSONObject i = new JSONObject();
            i.put("time", o.getString("payTime"));
            i.put("money", Store.fmt(Store.money(o.get("payFee")).subtract(Store.money(o.get("refundFee")))
                    .multiply(Store.money(r.user.get("proxyCommission")).subtract(Store.money(x.get("businessCommission")))).movePointLeft(2)));
            return i;
        }), r));

        s.f("proxyApp/withdraw/getInvoiceHeader", r -> {
            JSONObject o = (JSONObject) db.conf.getJSONObject("invoiceHeader").clone();
            o.put("companyName", enterprise(s, r).getString("companyName"));
            return o;
        });
        s.f("proxyApp/enterprise/invoiceAdd", r -> {
            check("1".equals(enterprise(s, r).getString("state")), "请先完成企业认证");
            JSONObject i = new JSONObject();
            for (String k : List.of("type", "fileName", "salerName", "buyerName", "buyTaxCode", "totalAmt", "invoiceNo", "invoicingDate")) {
                i.put(k, r.need("发票信息", k));
            }
            i.put("salerTaxCode", r.s("salerTaxCode")); // only OCR fills it
            check(Store.money(i.get("totalAmt")).signum() > 0, "发票金额须大于0");
            check(db.one("invoices", "invoiceNo", i.getString("invoiceNo")) == null, "该发票已录入");
            i.put("taxAmt", r.s("taxAmt"));
            i.put("nonTaxAmt", r.s("nonTaxAmt"));
            i.put("userId", r.uid());
            i.put("state", "0");
            i.put("failReason", "");
            db.add("invoices", i);
            return null;
        });
        s.f("proxyApp/enterprise/invoiceList", r -> Store.page(Store.match(db.where("invoices", i -> r.uid().equals(i.getString("userId"))), r, "createTime", "invoiceNo"), r));
        s.f("proxyApp/enterprise/invoiceDetail", r -> {
            JSONObject i = db.need("invoices", "id", r.need("发票", "id"));
            check(r.uid().equals(i.getString("userId")), "记录不存在");
            return i;
        });

        s.f("proxyApp/proxy/team/getProxyTeam", r -> {
            JSONArray details = new JSONArray();
            BigDecimal[] t = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (JSONObject u : subAgents(s, r.uid())) {
                if (r.s("keyword").isEmpty() || u.getString("userName").contains(r.s("keyword")) || u.getString("tel").contains(r.s("keyword"))) {
                    JSONObject d = teamFees(s, u, r);
                    d.putAll(Store.pick(u, "userId", "userName", "tel", "realSettleStatus"));
                    details.add(d);
                    t[0] = t[0].add(d.getBigDecimal("totalFee"));
                    t[1] = t[1].add(d.getBigDecimal("incomeFee"));
                    t[2] = t[2].add(d.getBigDecimal("nocomeFee"));
                }
            }
            JSONObject o = new JSONObject();
            o.put("totalFee", Store.fmt(t[0]));
            o.put("incomeFee", Store.fmt(t[1]));
            o.put("nocomeFee", Store.fmt(t[2]));
            o.put("details", details);
            return o;
        });
        s.f("proxyApp/proxy/team/getJuniorDetails", r -> {
            JSONObject u = sub(s, r);
            JSONObject o = teamFees(s, u, r);
            o.put("realSettleStatus", u.getString("realSettleStatus"));
            o.put("proxyCommission", u.getString("proxyCommission"));
            // the records of the month range, as the fees (startTime/endTime "yyyy-MM")
            String from = r.s("startTime"), to = r.s("endTime").isEmpty() ? "9999" : r.s("endTime") + "-31 23:59:59";
            o.put("optRecords", u.getJSONArray("optRecords").stream().map(x -> (JSONObject) x)
                    .filter(x -> x.getString("createTime").compareTo(from) >= 0 && x.getString("createTime").compareTo(to) <= 0).toList());
            return o;
        });
        s.f("proxyApp/proxy/team/setProxyCommission", r -> {
            JSONObject u = sub(s, r);
            u.put("proxyCommission", r.share("proxyCommission"));
            opt(u, "2", r.s("proxyCommission"));
            return null;
        });
        s.f("proxyApp/proxy/team/setRealStatus/*", r -> {
            r.body.put("userId", r.param);
            JSONObject u = sub(s, r);
            u.put("realSettleStatus", "1".equals(u.getString("realSettleStatus")) ? "0" : "1");
            opt(u, "1", "1".equals(u.getString("realSettleStatus")) ? "开启" : "关闭");
            return null;
        });
        s.f("proxyApp/proxy/team/actProxy", r -> {
            String tel = phone(r.need("手机号", "tel"));
            check(db.one("users", "tel", tel) == null, "该手机号已注册");
            check(r.need("身份证号", "idCard").matches("\\d{17}[\\dXx]"), "身份证号格式不正确");
            r.share("proxyCommission");
            JSONObject u = Account.newUser(s, tel, r.need("姓名", "userName"), Account.password(r.s("password")));
            u.put("idCard", r.s("idCard"));
            u.put("parentId", r.uid());
            u.put("userRole", r.user.getString("userRole"));
            u.put("proxyCommission", r.s("proxyCommission"));
            u.put("realSettleStatus", "1".equals(r.s("realSettleStatus")) ? "1" : "0");
            return null;
        });
        s.f("proxyApp/proxy/team/getProxyIncomeDetails", r -> {
            JSONObject days = new JSONObject(true);
            for (JSONObject u : subAgents(s, r.uid())) {
                for (JSONObject o : teamRentals(s, u, r)) {
                    String day = o.getString("payTime").substring(0, 10);
                    days.put(day, Store.money(days.get(day)).add(Store.money(o.get("payFee")).subtract(Store.money(o.get("refundFee")))));
                }
            }
            JSONArray a = new JSONArray();
            days.keySet().stream().sorted().forEach(d -> {
                JSONObject i = new JSONObject();
                i.put("time", d);
                i.put("amount", Store.fmt(days.getBigDecimal(d)));
                a.add(i);
            });
            return a;
        });

        s.f("proxyApp/staff/list", r -> {
            if ("0".equals(r.s("status"))) {
                r.body.remove("status");
            }
            return Store.page(Store.match(Store.map(staff(s, r.uid()), u -> Store.pick(u, "id", "userId", "userName", "tel", "createTime", "status")),
                    r, "createTime", "userName", "tel"), r);
        });
        s.f("proxyApp/staff/saveProxyStaff", r -> {
            String tel = phone(r.need("手机号", "tel"));
            check(db.one("users", "tel", tel) == null, "该手机号已被使用");
            JSONObject u = Account.newUser(s, tel, r.need("姓名", "userName"), "Qrl" + tel.substring(3));
            u.put("parentId", r.uid());
            u.put("userRole", "3");
            return null;
        });
        s.f("proxyApp/staff/updateProxyStaff", r -> {
            JSONObject u = staff(s, r.uid()).stream().filter(x -> x.getString("id").equals(r.s("id"))).findFirst()
                    .orElseThrow(() -> fail("员工不存在"));
            String tel = phone(r.need("手机号", "tel"));
            JSONObject other = db.one("users", "tel", tel);
            check(other == null || other == u, "该手机号已被使用");
            u.put("tel", tel);
            u.put("userName", r.need("姓名", "userName"));
            return null;
        });

        s.hook("order/pay", r -> {
            JSONObject o = hookOrder(s, r);
            check(List.of("0", "1").contains(o.getString("status")), "订单不是待支付状态");
            o.put("payFee", o.getString("totalFee"));
            o.put("payTime", Store.now());
            status(o, "2");
            return o;
        });
        s.hook("order/ship", r -> {
            JSONObject o = hookOrder(s, r);
            check("2".equals(o.getString("status")), "订单未支付");
            o.put("company", r.s("company").isEmpty() ? "顺丰速运" : r.s("company"));
            o.put("trackNo", r.s("trackNo").isEmpty() ? "SF" + db.newId() : r.s("trackNo"));
            o.put("companyPhone", r.s("expressPhone"));
            o.put("sendTime", Store.now());
            o.put("trackStatus", "1");
            JSONObject t = new JSONObject();
            t.put("time", Store.now());
            t.put("description", "商家已发货，" + o.getString("company") + " " + o.getString("trackNo"));
            o.getJSONArray("track").add(0, t);
            status(o, "3");
            return o;
        });
        s.hook("invoice/review", r -> review(db.need("invoices", "id", r.need("发票", "id")), r));
        s.hook("enterprise/review", r -> review(db.need("enterprises", "userId", db.need("users", "tel", r.need("手机号", "tel")).getString("userId")), r));
        s.hook("withdraw/review", r -> {
            JSONObject w = db.need("withdrawals", "id", r.need("记录", "id"));
            check("0".equals(w.getString("auditStatus")), "已审核");
            String state = r.need("审核结果", "state");
            w.put("auditStatus", state);
            w.put("payStatus", state);
            w.put("failReason", r.s("failReason"));
            if (state.equals("2")) {
                JSONObject u = db.one("users", "userId", w.getString("userId"));
                String field = w.getString("walletField");
                u.put(field, Store.fmt(Store.money(u.get(field)).add(Store.money(w.get("withdrawFee")))));
            }
            return w;
        });
    }

    private static JSONObject row(String key, String value, String color) {
        JSONObject o = new JSONObject(true);
        o.put("key", key);
        o.put("value", value);
        if (color != null) {
            o.put("color", color);
        }
        return o;
    }

    private static String mask(String v) {
        return v == null || v.length() < 8 ? v : v.substring(0, 3) + "****" + v.substring(v.length() - 4);
    }

    private static List<JSONObject> addresses(StubServer s, StubServer.Req r) {
        return s.db.where("addresses", a -> r.uid().equals(a.getString("userId")));
    }

    private static JSONObject address(StubServer s, String uid, String id) {
        JSONObject a = s.db.need("addresses", "id", id);
        check(uid.equals(a.getString("userId")), "记录不存在");
        return a;
    }

    private static JSONObject address(StubServer s, StubServer.Req r) {
        return address(s, r.uid(), r.need("地址", "id"));
    }

    /** Writes the request's address fields (all needed for a new one) and the default flag. */
    private static void address(StubServer s, StubServer.Req r, JSONObject a) {
        for (String k : List.of("consigneeName", "consigneePhone", "detailedAddress", "provinceCode", "cityCode", "provinceName", "cityName")) {
            a.put(k, a.containsKey(k) && r.s(k).isEmpty() ? a.getString(k) : r.need("收货信息", k));
        }
        phone(a.getString("consigneePhone"));
        if ("1".equals(r.s("isDefault"))) {
            addresses(s, r).forEach(x -> x.put("isDefault", "0"));
            a.put("isDefault", "1");
        }
    }

    /** The ordered goods: [{goodsId, totalNum, goodsName, img, specs, fee, goodsType, amount}]. */
    private static JSONArray items(StubServer s, JSONArray in) {
        check(in != null && !in.isEmpty(), "请选择商品");
        JSONArray out = new JSONArray();
        for (Object x : in) {
            JSONObject i = (JSONObject) x;
            JSONObject g = s.db.need("goods", "id", i.getString("goodsId"));
            int n = i.getIntValue("totalNum");
            check(n > 0, "购买数量须大于0");
            check("1".equals(g.getString("isLaunch")), g.getString("goodsName") + "已下架");
            check(g.getIntValue("inventory") >= n, g.getString("goodsName") + "库存不足");
            JSONObject o = new JSONObject();
            o.put("goodsId", g.getString("id"));
            o.put("totalNum", String.valueOf(n));
            o.put("goodsName", g.getString("goodsName"));
            o.put("img", g.getString("goodsImg").split(",")[0]);
            o.put("specs", g.getString("specs"));
            o.put("fee", g.getString("price"));
            o.put("goodsType", g.getString("goodsType"));
            o.put("amount", Store.fmt(Store.money(g.get("price")).multiply(BigDecimal.valueOf(n))));
            out.add(o);
        }
        return out;
    }

    /** Shipping: none for self pickup, else the base fee, per extra piece, plus the province's surcharge. */
    private static BigDecimal shipping(StubServer s, String province, boolean pickup, JSONArray items) {
        if (pickup) {
            return BigDecimal.ZERO;
        }
        JSONObject c = s.db.conf.getJSONObject("shipping");
        int n = items.stream().mapToInt(x -> ((JSONObject) x).getIntValue("totalNum")).sum();
        return Store.money(c.get("base")).add(Store.money(c.get("perItem")).multiply(BigDecimal.valueOf(n - 1)))
                .add(Store.money(c.getJSONObject("surcharge").get(province)));
    }

    private static void status(JSONObject o, String status) {
        o.put("status", status);
        o.put("statusDesc", ORDER_STATUS.get(status));
        o.putIfAbsent("trackStatus", "0");
    }

    private static JSONObject order(StubServer s, String uid, String field, String value) {
        JSONObject o = s.db.need("orders", field, value);
        check(uid.equals(o.getString("userId")), "记录不存在");
        return o;
    }

    private static JSONObject hookOrder(StubServer s, StubServer.Req r) {
        return r.s("uuid").isEmpty() ? s.db.need("orders", "id", r.need("订单", "id")) : s.db.need("orders", "uuid", r.s("uuid"));
    }

    private static JSONObject enterprise(StubServer s, StubServer.Req r) {
        JSONObject e = s.db.one("enterprises", "userId", r.uid());
        if (e == null) {
            e = new JSONObject();
            e.put("state", "");
            e.put("companyName", "");
        }
        return e;
    }

    /** Approved invoice amounts not yet used up by enterprise withdrawals. */
    private static BigDecimal invoiceLeft(StubServer s, StubServer.Req r) {
        return Store.sum(s.db.where("invoices", i -> r.uid().equals(i.getString("userId")) && "1".equals(i.getString("state"))), "totalAmt")
                .subtract(Store.sum(s.db.where("withdrawals", w -> r.uid().equals(w.getString("userId")) && "enter".equals(w.getString("type"))
                        && !"2".equals(w.getString("auditStatus"))), "withdrawFee"));
    }

    private static JSONObject review(JSONObject row, StubServer.Req r) {
        check("0".equals(row.getString("state")), "已审核");
        String state = r.need("审核结果", "state");
        check(state.equals("1") || state.equals("2"), "审核结果须为1或2");
        row.put("state", state);
        row.put("failReason", state.equals("2") ? r.need("驳回原因", "failReason") : "");
        return row;
    }

    /**
     * A withdrawal: personal from the balance ("0") or the deposit ("1"), "enter" from the
     * company balance against approved invoices. Answers a balance withdrawal with code "20001"
     * while the user has not e-signed.
     */
    private static Object withdraw(StubServer s, StubServer.Req r) {
        JSONObject u = r.user;
        check(!u.getString("securityCode").isEmpty(), "请先设置安全密码");
        check(r.need("安全密码", "securityCode", "transPassword").equals(u.getString("securityCode")), "安全密码错误");
        String type = r.need("提现方式", "type", "bankType");
        type = Map.of("aliPay", "alipay", "wxPay", "wechat").getOrDefault(type, type); // the deposit screen's channels
        BigDecimal fee = Store.money(r.need("提现金额", "withdrawFee"));
        JSONObject c = s.db.conf.getJSONObject("withdraw");
        String field;
        JSONObject out = new JSONObject();
        if (type.equals("enter")) {
            check("1".equals(enterprise(s, r).getString("state")), "请先完成企业认证");
            check(fee.compareTo(invoiceLeft(s, r)) <= 0, "可提现发票额度不足");
            field = "enterpriseBalance";
        } else {
            check(List.of("unionpay", "alipay", "wechat").contains(type), "不支持的提现方式");
            check(!u.getString(type).isEmpty(), "请先绑定提现账户");
            if (!"1".equals(r.s("withdrawType", "appSign")) && !"1".equals(u.getString("isSign"))) {
                out.put("code", "20001");
                out.put("msg", "请先完成电子签约");
                return out;
            }
            field = "1".equals(r.s("withdrawType", "appSign")) ? "deposit" : "balance";
        }
        check(fee.compareTo(Store.money(c.get("debitMinFee"))) >= 0 && fee.compareTo(Store.money(c.get("debitMaxFee"))) <= 0,
                "单笔提现金额须在" + c.getString("debitMinFee") + "到" + c.getString("debitMaxFee") + "元之间");
        check(fee.compareTo(Store.money(u.get(field))) <= 0, "可提现余额不足");
        u.put(field, Store.fmt(Store.money(u.get(field)).subtract(fee)));
        JSONObject w = new JSONObject();
        w.put("userId", u.getString("userId"));
        w.put("type", type);
        w.put("walletField", field);
        w.put("walletType", Map.of("alipay", "aliPay", "wechat", "wxPay").getOrDefault(type, type));
        w.put("walletName", field.equals("deposit") ? "押金提现" : type.equals("enter") ? "企业提现" : "余额提现");
        JSONObject pay = new JSONObject();
        if (type.equals("enter")) {
            pay.put("number", enterprise(s, r).getString("bankAccount"));
            pay.put("bankName", enterprise(s, r).getString("openBankName"));
        } else if (type.equals("unionpay")) {
            pay.put("number", u.getString("bankCard"));
            pay.put("bankName", u.getString("unionpay"));
            pay.put("idCard", u.getString("idCard"));
        } else {
            pay.put("mobile", u.getString(type));
        }
        w.put("payData", pay.toJSONString());
        w.put("withdrawFee", Store.fmt(fee));
        w.put("auditStatus", "0");
        w.put("payStatus", "0");
        w.put("failReason", "");
        s.db.add("withdrawals", w);
        out.put("code", "200");
        out.put("msg", "提现申请已提交");
        return out;
    }

    static List<JSONObject> subAgents(StubServer s, String uid) {
        return s.db.where("users", u -> uid.equals(u.getString("parentId")) && !"3".equals(u.getString("userRole")));
    }

    private static List<JSONObject> staff(StubServer s, String uid) {
        return s.db.where("users", u -> uid.equals(u.getString("parentId")) && "3".equals(u.getString("userRole")));
    }

    private static JSONObject sub(StubServer s, StubServer.Req r) {
        return subAgents(s, r.uid()).stream().filter(u -> u.getString("userId").equals(r.s("userId"))).findFirst()
                .orElseThrow(() -> fail("下级代理不存在"));
    }

    private static void opt(JSONObject u, String type, String data) {
        JSONObject o = new JSONObject();
        o.put("createTime", Store.now());
        o.put("optType", type);
        o.put("newData", data);
        u.getJSONArray("optRecords").add(0, o);
    }

    /** Paid rentals at the sub-agent's sites in the month range (startTime/endTime "yyyy-MM"). */
    private static List<JSONObject> teamRentals(StubServer s, JSONObject u, StubServer.Req r) {
        String from = r.s("startTime");
        String to = r.s("endTime").isEmpty() ? "9999" : r.s("endTime") + "-31 23:59:59";
        List<JSONObject> sites = Sites.sites(s, u.getString("userId"), null);
        return s.db.where("rentals", o -> !o.getString("payTime").isEmpty() && o.getString("payTime").compareTo(from) >= 0
                && o.getString("payTime").compareTo(to) <= 0 && sites.stream().anyMatch(x -> x.getString("id").equals(o.getString("siteId"))));
    }

    /** The sub-agent's turnover: settled (returned or bought) and not yet settled (refunds open). */
    private static JSONObject teamFees(StubServer s, JSONObject u, StubServer.Req r) {
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        for (JSONObject o : teamRentals(s, u, r)) {
            BigDecimal v = Store.money(o.get("payFee")).subtract(Store.money(o.get("refundFee")));
            total = total.add(v);
            if (o.getJSONArray("customerInfo").isEmpty()) {
                income = income.add(v);
            }
        }
        JSONObject d = new JSONObject();
        d.put("totalFee", Store.fmt(total));
        d.put("incomeFee", Store.fmt(income));
        d.put("nocomeFee", Store.fmt(total.subtract(income)));
        return d;
    }
}
