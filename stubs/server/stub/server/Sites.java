/*
 * Registers the agent app's outlet, benefit-code, rent-box, power-bank, allocation, rental and
 * home-statistic endpoints on the StubServer. Each endpoint is a lambda that reads the request r
 * and reads or changes the JSON rows in the server's Store. Access is gated by the site, device
 * and equity lookups. They compare a row's proxyId or ownerId with the caller's uid; device and
 * devices also accept users in the caller's team. Views such as siteRow, box, equity, rental and
 * income clone or pick the stored row and add counts, rule text and fees, so those derived fields
 * are not written back. Device commands change the stored banks array of a device row.
 */
package stub.server;

import static stub.server.StubServer.check;
import static stub.server.StubServer.fail;
import static stub.server.StubServer.phone;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Part of the backend stand-in: outlets (sites), member benefit codes, rent boxes and power banks
 * with their commands, allocations, rental orders and refunds, and the home statistics.
 */
final class Sites {
    private Sites() {
    }

    /**
     * db is read once here and captured by the lambdas; the private helpers below read s.db on
     * each call instead.
     */
    static void register(StubServer s) {
        Store db = s.db;
        // Counts the same open ("1") sites as site/list after the same Store.match call, so the
        // figures match what the list can show. siteInstalledCount counts sites whose siteRow has
        // at least one bound box.
        s.f("proxyApp/site/stats", r -> {
            List<JSONObject> l = Store.match(Store.map(sites(s, r.uid(), "1"), x -> siteRow(s, x)), r, "createTime", "name", "address", "contacts");
            JSONObject o = new JSONObject();
            o.put("siteCount", l.size());
            o.put("siteInstalledCount", l.stream().filter(x -> x.getIntValue("deviceCount") > 0).count());
            return o;
        });
        s.f("proxyApp/site/list", r -> Store.page(Store.match(Store.map(sites(s, r.uid(), "1"), x -> siteRow(s, x)), r, "createTime", "name", "address", "contacts"), r));
        // Cancelled sites have status "0"; cancelTime is the time field here because cancelSite
        // stamps it.
        s.f("proxyApp/site/cancelList", r -> Store.page(Store.match(Store.map(sites(s, r.uid(), "0"), x -> siteRow(s, x)), r, "cancelTime", "name", "address", "contacts"), r));
        s.f("proxyApp/site/detail", r -> siteRow(s, site(s, r, r.need("网点", "id"))));
        // A site can be cancelled only while open and with no devices bound to it. It then gets
        // status "0" and a cancelTime.
        s.f("proxyApp/site/cancelSite", r -> {
            JSONObject x = site(s, r, r.need("网点", "id"));
            check("1".equals(x.getString("status")), "网点已撤销");
            check(boxes(s, x).isEmpty(), "网点下还有设备，请先解绑");
            x.put("status", "0");
            x.put("cancelTime", Store.now());
            return null;
        });
        // Passes a null status, so cancelled sites are included too. Each site becomes its income
        // totals over the rentals that match the request by borrowTime.
        s.f("proxyApp/site/incomeStats", r -> Store.page(Store.match(Store.map(sites(s, r.uid(), null), x -> income(s, x, r)), r, "createTime", "name"), r));
        s.f("proxyApp/site/getRule", r -> {
            JSONObject x = site(s, r, r.need("网点", "id"));
            JSONObject o = new JSONObject();
            o.put("siteName", x.getString("name"));
            // chargeRule is the readable text from rule(x); the five raw RULE values follow so the
            // app can edit them one by one.
            o.put("chargeRule", rule(x));
            for (String k : RULE) {
                o.put(k, x.getString(k));
            }
            return o;
        });
        // Only the rule fields sent non-empty are written, and each must not be negative. The
        // minuteCycle check then runs on the merged row, so it also covers a stored cycle that was
        // not sent. fee guards the cycle with Math.max(1, …) as well.
        s.f("proxyApp/site/updateRule", r -> {
            JSONObject x = site(s, r, r.need("网点", "siteId"));
            for (String k : RULE) {
                if (!r.s(k).isEmpty()) {
                    check(Store.money(r.s(k)).signum() >= 0, "计费规则不能为负数");
                    x.put(k, r.s(k));
                }
            }
            check(Store.money(x.get("minuteCycle")).signum() > 0, "计费周期须大于0");
            return null;
        });
        s.f("proxyApp/site/commission", r -> {
            JSONObject x = site(s, r, r.need("网点", "id"));
            JSONObject o = new JSONObject();
            o.put("id", x.getString("id"));
            o.put("name", x.getString("name"));
            o.put("businessCommission", x.getString("businessCommission"));
            // Worked example: proxyCommission 60 on the calling agent and businessCommission 20 on
            // the site give 40, before Store.fmt formats it.
            o.put("actualCommission", Store.fmt(Store.money(r.user.get("proxyCommission")).subtract(Store.money(x.get("businessCommission")))));
            o.put("stealTime", x.getString("commissionTime"));
            return o;
        });
        s.f("proxyApp/site/commissionUpdate", r -> {
            JSONObject x = site(s, r, r.need("网点", "siteId"));
            x.put("businessCommission", r.share("businessCommission"));
            // commissionTime is stamped on each update; the commission endpoint returns it as
            // stealTime.
            x.put("commissionTime", Store.now());
            return null;
        });
        s.f("proxyApp/site/addPromotion", r -> {
            // The site id may come as "id" or "siteId", and the text as "content" or "promotion".
            // The 500 limit counts Java chars (UTF-16 units), not bytes.
            JSONObject x = site(s, r, r.need("网点", "id", "siteId"));
            String text = r.s("content", "promotion");
            check(text.length() <= 500, "推广内容不能超过500字");
            x.put("promotion", text);
            return null;
        });

        // Creates a benefit-code row for the site. Each of the four numbers is accepted under
        // either of two request names and must pass count, which allows 1 to 6 digits, none of
        // them zero. isLose "0" marks the new code as valid.
        s.f("proxyApp/site/vip/add", r -> {
            JSONObject x = site(s, r, r.need("网点", "siteId", "id"));
            JSONObject e = new JSONObject();
            e.put("siteId", x.getString("id"));
            e.put("equityNum", count(r.need("权益数量", "equityNum", "siteMemberRights")));
            e.put("freeNum", count(r.need("免费次数", "freeNum", "convenience")));
            e.put("freeTime", count(r.need("免费时长", "freeTime", "convenienceTime")));
            e.put("freeTerm", count(r.need("有效期", "freeTerm", "convenienceTerm")));
            e.put("isLose", "0");
            db.add("equities", e);
            return null;
        });
        // site(...) runs inside the filter, once for each stored equity row. An empty equities
        // table therefore returns an empty page without looking the site up.
        s.f("proxyApp/site/vip/equityList", r -> Store.page(Store.map(db.where("equities", e -> site(s, r, r.need("网点", "id")).getString("id").equals(e.getString("siteId"))), e -> equity(s, e)), r));
        s.f("proxyApp/site/vip/equityInvalid", r -> {
            lose(equity(s, r), "网点作废");
            return null;
        });
        // Returns the QR image of baseUrl + "vip/" + the code's id, as Base64 PNG text from qr.
        s.f("proxyApp/site/vip/qrcode", r -> qr(s.baseUrl() + "vip/" + equity(s, r).getString("id")));
        // Grants one use of the code to a phone number. The code must still be valid, and
        // unReceive from equity(s, e) must be above zero. Example: equityNum 5 with 5 vips rows
        // pointing at it gives unReceive 0, and the grant is refused. The new vips row copies the
        // code's four numbers and links back through equityId.
        s.f("proxyApp/site/vip/telSend", r -> {
            JSONObject e = equity(s, r);
            String tel = phone(r.need("手机号", "tel"));
            check("0".equals(e.getString("isLose")), "该权益码已失效");
            check(equity(s, e).getIntValue("unReceive") > 0, "权益已领完");
            JSONObject v = Store.pick(e, "siteId", "equityNum", "freeNum", "freeTime", "freeTerm");
            v.put("equityId", e.getString("id"));
            v.put("tel", tel);
            v.put("isLose", "0");
            db.add("vips", v);
            return null;
        });
        // Sums only over codes still valid (isLose "0"). Each total is returned as a String.
        s.f("proxyApp/site/vip/stats", r -> {
            String id = site(s, r, r.need("网点", "id")).getString("id");
            List<JSONObject> l = Store.map(db.where("equities", e -> id.equals(e.getString("siteId")) && "0".equals(e.getString("isLose"))), e -> equity(s, e));
            JSONObject o = new JSONObject();
            for (String k : List.of("equityNum", "unReceive", "received")) {
                o.put(k, String.valueOf(l.stream().mapToInt(e -> e.getIntValue(k)).sum()));
            }
            return o;
        });
        s.f("proxyApp/site/vip/userVipList", r -> {
            String id = site(s, r, r.need("网点", "id")).getString("id");
            return Store.page(Store.match(db.where("vips", v -> id.equals(v.getString("siteId"))), r, "createTime", "tel"), r);
        });
        // The member row is found first. site() then checks the caller owns the member's site, and
        // lose refuses a member that is already invalid.
        s.f("proxyApp/site/vip/userEquityInvalid", r -> {
            JSONObject v = db.need("vips", "id", r.need("会员", "id"));
            site(s, r, v.getString("siteId"));
            lose(v, "网点作废");
            return null;
        });

        // The site must be open, the device must be in the caller's scope and unbound (siteId ""),
        // and place may be empty. unBind resets these same three fields.
        s.f("proxyApp/device/siteBindDevice", r -> {
            JSONObject x = site(s, r, r.need("网点", "siteId"));
            check("1".equals(x.getString("status")), "网点已撤销");
            JSONObject d = device(s, r, r.need("设备编号", "deviceId"));
            check(d.getString("siteId").isEmpty(), "设备已绑定网点");
            d.put("siteId", x.getString("id"));
            d.put("place", r.s("place"));
            d.put("bindSiteTime", Store.now());
            return null;
        });
        // Rows come from box, so the counts are live; bindWord turns each bindStatus code into its
        // words.
        s.f("proxyApp/device/siteRentBoxList", r -> Store.page(Store.map(boxes(s, site(s, r, r.need("网点", "siteId"))), d -> bindWord(box(s, d))), r));
        s.f("proxyApp/device/updatePlace", r -> {
            JSONObject d = device(s, r, r.need("设备编号", "deviceId"));
            check(!d.getString("siteId").isEmpty(), "设备未绑定网点");
            d.put("place", r.need("安装位置", "place"));
            return null;
        });
        // The siteId in the request must equal the device's current one. Clearing siteId, place
        // and bindSiteTime to "" makes the device bindable again by siteBindDevice.
        s.f("proxyApp/device/proxy/device/unBind", r -> {
            JSONObject d = device(s, r, r.need("设备编号", "deviceId"));
            check(d.getString("siteId").equals(r.s("siteId")), "设备不在该网点");
            d.put("siteId", "");
            d.put("place", "");
            d.put("bindSiteTime", "");
            return null;
        });
        // Covers devices owned by the caller or a user in its team. Offline is anything other than
        // "1", so onlineCount + offlineCount always equals deviceCount.
        s.f("proxyApp/device/rentBoxStats", r -> {
            List<JSONObject> l = Store.match(Store.map(devices(s, r.uid()), d -> box(s, d)), r, "bindSiteTime", "deviceId", "siteName");
            JSONObject o = new JSONObject();
            o.put("deviceCount", l.size());
            o.put("onlineCount", l.stream().filter(d -> "1".equals(d.getString("isOnline"))).count());
            o.put("offlineCount", l.stream().filter(d -> !"1".equals(d.getString("isOnline"))).count());
            // box stores depotBorrow as a String; getIntValue parses it for the sum.
            o.put("depotBorrow", l.stream().mapToInt(d -> d.getIntValue("depotBorrow")).sum());
            return o;
        });
        // bindWord runs after Store.match, so match still sees the "1"/"0" code while the rows
        // returned carry the words.
        s.f("proxyApp/device/rentBoxList", r -> Store.page(Store.map(Store.match(Store.map(devices(s, r.uid()), d -> box(s, d)), r,
                "bindSiteTime", "deviceId", "siteName"), Sites::bindWord), r));
        s.f("proxyApp/device/rentBox", r -> bindWord(box(s, device(s, r, r.need("设备编号", "id")))));
        s.f("proxyApp/device/machine/check", r -> machine(device(s, r, r.need("设备编号", "id"))));
        // A power bank counts as active once firstActivateTime is non-empty, and as bought out
        // when isBuy is "1".
        s.f("proxyApp/device/singleStats", r -> {
            List<JSONObject> l = Store.match(singles(s, r.uid()), r, "firstActivateTime", "deviceId");
            JSONObject o = new JSONObject();
            o.put("deviceCount", l.size());
            o.put("activeCount", l.stream().filter(p -> !p.getString("firstActivateTime").isEmpty()).count());
            o.put("buyoutCount", l.stream().filter(p -> "1".equals(p.getString("isBuy"))).count());
            return o;
        });
        s.f("proxyApp/device/singleList", r -> Store.page(Store.match(singles(s, r.uid()), r, "firstActivateTime", "deviceId"), r));
        // hole defaults to -1, which matches no bank unless one is stored with index -1, so a
        // missing hole fails in bank. An empty singleSN skips the serial match.
        s.n("sw/proxy/operate/machine/popup", true, r -> {
            pop(device(s, r, r.need("设备编号", "deviceId")), r.i("hole", -1), r.s("singleSN"));
            return null;
        });
        // Boolean.parseBoolean gives true only for "true" in any case; any other text, including
        // empty, unlocks.
        s.n("sw/proxy/operate/machine/lock", true, r -> {
            JSONObject b = bank(device(s, r, r.need("设备编号", "deviceId")), r.i("index", -1), r.s("singleSN"));
            b.put("locked", Boolean.parseBoolean(r.s("locked")));
            return null;
        });
        // data is itself JSON text; its cmd picks the action. popup takes the slot number from its
        // data field and skips the serial check by passing "". reboot stamps lastRebootTime; any
        // other cmd fails.
        s.n("sw/proxy/operate/cmd/send", true, r -> {
            JSONObject d = byUuid(s, r, r.need("设备", "uuid"));
            JSONObject cmd = JSON.parseObject(r.need("指令", "data"));
            switch (cmd.getString("cmd")) {
                case "popup" -> pop(d, Integer.parseInt(cmd.getString("data")), "");
                case "reboot" -> reboot(d);
                default -> throw fail("不支持的指令");
            }
            return null;
        });
        // The device is addressed by its uuid in DEVICE. CMD "8" sets the lock from LOCK == "1",
        // and "10" reboots. PORT defaults to 255.
        s.n("sw/dianLaLa/api", true, r -> {
            JSONObject d = byUuid(s, r, r.need("设备", "DEVICE"));
            int port = r.i("PORT", 255);
            switch (r.s("CMD")) {
                case "5" -> {
                    // Port 255 means the whole box: after the online check, every unlocked bank
                    // leaves at once and locked ones stay. Any other port pops that one slot.
                    if (port == 255) {
                        online(d);
                        d.getJSONArray("banks").removeIf(b -> !((JSONObject) b).getBooleanValue("locked"));
                    } else {
                        pop(d, port, "");
                    }
                }
                case "8" -> bank(d, port, "").put("locked", "1".equals(r.s("LOCK")));
                case "10" -> reboot(d);
                default -> throw fail("不支持的指令");
            }
            return null;
        });

        // A device counts as bound when its siteId is non-empty; the two counts always add up to
        // deviceCount.
        s.f("proxyApp/allocate/statsRentBox", r -> {
            List<JSONObject> l = devices(s, r.uid());
            JSONObject o = new JSONObject();
            o.put("deviceCount", l.size());
            o.put("bindDeviceCount", l.stream().filter(d -> !d.getString("siteId").isEmpty()).count());
            o.put("unbindDeviceCount", l.stream().filter(d -> d.getString("siteId").isEmpty()).count());
            return o;
        });
        s.f("proxyApp/allocate/findRentBox", r -> {
            // With isAllocate "true", lists boxes the caller owns itself and that are unbound,
            // which can be allocated down. Otherwise it lists boxes owned by team members, bound
            // or not, which can be called back. Example: a box owned by the caller and bound to a
            // site appears in neither list.
            boolean down = Boolean.parseBoolean(r.s("isAllocate"));
            return Store.map(devices(s, r.uid()).stream().filter(d -> down == d.getString("ownerId").equals(r.uid())
                    && (!down || d.getString("siteId").isEmpty())).collect(Collectors.toList()), d -> {
                JSONObject o = bindWord(box(s, d));
                JSONObject owner = db.one("users", "userId", d.getString("ownerId"));
                o.put("deviceUuid", d.getString("deviceUuid"));
                o.put("directUserId", owner.getString("userId"));
                o.put("directUserName", owner.getString("userName"));
                o.put("factoryType", d.getString("factoryType"));
                o.put("proxyId", r.uid());
                return o;
            });
        });
        // Staff are only the users whose parentId is the caller; fields outside the pick list are
        // not returned.
        s.f("proxyApp/allocate/findStaff", r -> Store.map(team(s, r.uid()),
                u -> Store.pick(u, "id", "userId", "userName", "tel", "userRole", "createTime", "status")));
        // The recipient must be in the caller's team. The loop checks every chosen device is the
        // caller's own and unbound before move changes any owner.
        s.f("proxyApp/allocate/rentBoxAllocate", r -> {
            JSONObject to = team(s, r.uid()).stream().filter(u -> u.getString("userId").equals(r.s("userId")))
                    .findFirst().orElseThrow(() -> fail("接收人不存在"));
            List<JSONObject> l = chosenDevices(s, r);
            for (JSONObject d : l) {
                check(d.getString("ownerId").equals(r.uid()) && d.getString("siteId").isEmpty(), "设备" + d.getString("deviceId") + "不可下拨");
            }
            return move(s, r, l, to, "1");
        });
        // device() has already limited the ids to the caller's scope, so this check leaves
        // team-owned boxes only. move gives each of them back to the caller.
        s.f("proxyApp/allocate/rentBoxCallback", r -> {
            List<JSONObject> l = chosenDevices(s, r);
            for (JSONObject d : l) {
                check(!d.getString("ownerId").equals(r.uid()), "设备" + d.getString("deviceId") + "不可回拨");
            }
            return move(s, r, l, r.user, "2");
        });
        s.f("proxyApp/allocate/allocateList", r -> {
            // Removes type "0" (all types) from the request body before Store.match reads the
            // body, so "0" never has to equal a stored type.
            if ("0".equals(r.s("type"))) {
                r.body.remove("type");
            }
            return Store.page(Store.match(db.where("allocations", a -> r.uid().equals(a.getString("proxyId"))), r, "createTime", "batchCode", "username", "tel"), r);
        });
        // The path parameter is the batchCode; a batch of another agent is refused with the
        // not-found text.
        s.f("proxyApp/allocate/allocateDetail/*", r -> {
            JSONObject a = db.need("allocations", "batchCode", r.param);
            check(r.uid().equals(a.getString("proxyId")), "记录不存在");
            return a;
        });

        s.f("proxyApp/rental/order/stats", r -> {
            List<JSONObject> l = Store.match(Store.map(rentals(s, r.uid()), o -> rental(s, o)), r, "borrowTime", "uuid", "box1SiteName");
            JSONObject o = new JSONObject();
            // Net takings over the filtered rentals: for example, 30.00 paid and 5.00 refunded
            // give 25.00.
            o.put("totalAmount", Store.fmt(Store.sum(l, "payFee").subtract(Store.sum(l, "refundFee"))));
            o.put("orderCount", String.valueOf(l.size()));
            return o;
        });
        s.f("proxyApp/rental/order/list", r -> Store.page(Store.match(Store.map(rentals(s, r.uid()), o -> rental(s, o)), r, "borrowTime", "uuid", "box1SiteName"), r));
        s.f("proxyApp/rental/order/detail/*", r -> rental(s, myRental(s, r, r.param)));
        // The refund must be above zero and no more than payFee minus the refunds so far. Example:
        // 10.00 paid and 4.00 refunded allow at most 6.00. Each refund appends a customerInfo
        // record and adds to the stored refundFee, so refunds accumulate.
        s.f("proxyApp/rental/order/applyRefund", r -> {
            JSONObject o = myRental(s, r, r.need("订单", "orderId"));
            BigDecimal fee = Store.money(r.need("退款金额", "refundFee"));
            BigDecimal left = Store.money(o.get("payFee")).subtract(Store.money(o.get("refundFee")));
            check(fee.signum() > 0 && fee.compareTo(left) <= 0, "退款金额须大于0且不超过" + Store.fmt(left));
            JSONObject c = new JSONObject();
            c.put("reason", r.need("退款原因", "reason"));
            c.put("refundFee", Store.fmt(fee));
            c.put("createTime", Store.now());
            c.put("handleType", "1");
            c.put("createUser", r.user.getString("userName"));
            c.put("remarks", r.s("remarks"));
            o.getJSONArray("customerInfo").add(c);
            o.put("refundFee", Store.fmt(Store.money(o.get("refundFee")).add(fee)));
            o.put("refundType", "1");
            return null;
        });

        s.f("proxyApp/home/homeStatsData", r -> {
            String from = r.s("startDate");
            // The range is compared as text by in, both ends inclusive. An empty endDate becomes
            // "9999", which sorts after time strings that begin with a four-digit year below it.
            String to = r.s("endDate").isEmpty() ? "9999" : r.s("endDate");
            // userScope "1": the agent's own business, "2": its sub-agents'
            List<String> ids = "2".equals(r.s("userScope")) ? Trade.subAgents(s, r.uid()).stream()
                    .map(u -> u.getString("userId")).collect(Collectors.toList()) : List.of(r.uid());
            // Sites of each user in scope, open or cancelled; used for the new-site and
            // bound-device counts.
            List<JSONObject> mine = ids.stream().flatMap(id -> sites(s, id, null).stream()).collect(Collectors.toList());
            // Only rentals whose borrowTime falls in the range count, after rental has added the
            // live fee for those in use.
            List<JSONObject> l = ids.stream().flatMap(id -> rentals(s, id).stream()).map(o -> rental(s, o))
                    .filter(o -> in(o.getString("borrowTime"), from, to)).collect(Collectors.toList());
            BigDecimal net = BigDecimal.ZERO;
            // Each rental adds (payFee − refundFee) × (site owner's proxyCommission − site's
            // businessCommission) / 100. Example: 20.00 net with 60 and 20 gives 20 × 40 / 100 =
            // 8.00. The site's owner is looked up per rental, so under scope "2" each sub-agent's
            // own commission applies.
            for (JSONObject o : l) {
                JSONObject x = db.one("sites", "id", o.getString("siteId"));
                net = net.add(Store.money(o.get("payFee")).subtract(Store.money(o.get("refundFee")))
                        .multiply(Store.money(db.one("users", "userId", x.getString("proxyId")).get("proxyCommission"))
                                .subtract(Store.money(x.get("businessCommission")))).movePointLeft(2));
            }
            // Sales come from the orders table: rows of the users in scope with a non-empty
            // payTime inside the range, summed by totalFee.
            List<JSONObject> paid = db.where("orders", o -> ids.contains(o.getString("userId")) && !o.getString("payTime").isEmpty()
                    && in(o.getString("payTime"), from, to));
            JSONObject o = new JSONObject();
            o.put("totalOrderAmount", Store.fmt(Store.sum(l, "payFee").subtract(Store.sum(l, "refundFee"))));
            o.put("totalOrderCount", String.valueOf(l.size()));
            o.put("totalSellAmount", Store.fmt(Store.sum(paid, "totalFee")));
            o.put("netIncome", Store.fmt(net));
            o.put("addSiteTotal", String.valueOf(mine.stream().filter(x -> in(x.getString("createTime"), from, to)).count()));
            // Counts boxes by bindSiteTime in the range. Only boxes still bound to these sites are
            // seen, since boxes looks them up by siteId.
            o.put("bindDeviceTotal", String.valueOf(mine.stream().flatMap(x -> boxes(s, x).stream()).filter(d -> in(d.getString("bindSiteTime"), from, to)).count()));
            return o;
        });
        s.f("proxyApp/home/homeDeviceStatsData", r -> {
            List<JSONObject> l = Store.map(devices(s, r.uid()), d -> box(s, d));
            JSONObject o = new JSONObject();
            o.put("rentBoxAll", String.valueOf(l.size()));
            // bindWord is not applied here, so bindStatus is still the code "1" from box.
            // depotEmptyCount counts boxes holding no banks.
            o.put("installedCount", String.valueOf(l.stream().filter(d -> "1".equals(d.getString("bindStatus"))).count()));
            o.put("onlineCount", String.valueOf(l.stream().filter(d -> "1".equals(d.getString("isOnline"))).count()));
            o.put("depotEmptyCount", String.valueOf(l.stream().filter(d -> d.getIntValue("depotBorrow") == 0).count()));
            return o;
        });

        s.hook("site", r -> {
            JSONObject u = db.need("users", "tel", r.need("代理手机号", "tel"));
            // The newSite template from the config is copied through a JSON round trip, so changes
            // to x do not reach the template.
            JSONObject x = JSON.parseObject(db.conf.getJSONObject("newSite").toJSONString());
            x.putAll(r.body);
            // In the body, tel is the agent's phone used to find the owner; it is removed and
            // replaced by siteTel, the site's own phone.
            x.remove("tel");
            x.put("tel", r.s("siteTel"));
            x.put("proxyId", u.getString("userId"));
            x.put("name", r.need("网点名称", "name"));
            x.put("status", "1");
            return db.add("sites", x);
        });
        s.hook("rental", r -> {
            JSONObject x = db.need("sites", "id", r.need("网点", "siteId"));
            // usingStatus defaults to "2", and the rental is backdated by minutes (default 60).
            // Status "3" charges the site's securityFee, and any other status charges fee(x,
            // minutes). Status "1" stays open: no return or pay time and payFee "0.00". The serial
            // numbers come from the first box at the site holding a bank, or are "" when none
            // does.
            String status = r.s("usingStatus").isEmpty() ? "2" : r.s("usingStatus");
            int minutes = r.i("minutes", 60);
            long start = System.currentTimeMillis() - minutes * 60_000L;
            JSONObject d = boxes(s, x).stream().filter(b -> !b.getJSONArray("banks").isEmpty()).findFirst().orElse(null);
            JSONObject o = new JSONObject();
            o.put("uuid", "R" + System.currentTimeMillis() + db.newId());
            o.put("siteId", x.getString("id"));
            o.put("rentboxSn", d == null ? "" : d.getString("deviceId"));
            o.put("singSn", d == null ? "" : ((JSONObject) d.getJSONArray("banks").get(0)).getString("sn"));
            o.put("borrowTime", Store.time(start));
            o.put("usingStatus", status);
            o.put("ruleInfo", rule(x));
            o.put("tel", r.s("customerTel"));
            BigDecimal fee = status.equals("3") ? Store.money(x.get("securityFee")) : fee(x, minutes);
            o.put("fee", Store.fmt(fee));
            o.put("payFee", status.equals("1") ? "0.00" : Store.fmt(fee));
            o.put("returnTime", status.equals("1") ? "" : Store.now());
            o.put("payTime", status.equals("1") ? "" : Store.now());
            o.put("offerType", "0");
            o.put("rentalType", "1");
            o.put("buyoutType", status.equals("3") ? "1" : "0");
            o.put("refundFee", "0.00");
            o.put("refundType", "0");
            o.put("customerInfo", new JSONArray());
            return db.add("rentals", o);
        });
    }

    /**
     * The five charging-rule fields shared by getRule and updateRule; rule and fee read the same
     * keys.
     */
    private static final List<String> RULE = List.of("minuteFree", "minuteCycle", "cycleFee", "dayFee", "securityFee");

    /**
     * Compares the strings lexically, so every time must share one sortable format. A null or
     * empty time never falls in a range.
     */
    private static boolean in(String time, String from, String to) {
        return time != null && !time.isEmpty() && time.compareTo(from) >= 0 && time.compareTo(to) <= 0;
    }

    /**
     * The 1 to 6 digit pattern keeps parseInt within int range, and && stops parseInt for
     * non-digits. "0" and "000" fail the positive test. The text is returned unchanged, leading
     * zeros included.
     */
    private static String count(String v) {
        check(v.matches("\\d{1,6}") && Integer.parseInt(v) > 0, "请输入正整数");
        return v;
    }

    /** The agent and the sub-agents and employees under them. */
    static List<JSONObject> team(StubServer s, String uid) {
        // Only direct children (parentId equals uid) are returned; users further down the tree are
        // not included.
        return s.db.where("users", u -> uid.equals(u.getString("parentId")));
    }

    private static Set<String> scope(StubServer s, String uid) {
        // The caller plus its direct team; devices, device and singles use this set as the owners
        // allowed.
        Set<String> ids = team(s, uid).stream().map(u -> u.getString("userId")).collect(Collectors.toSet());
        ids.add(uid);
        return ids;
    }

    /** The agent's sites with the status ("1" open, "0" cancelled; null = all). */
    static List<JSONObject> sites(StubServer s, String uid, String status) {
        // Matches on proxyId, so only sites the user owns directly, not its team's.
        return s.db.where("sites", x -> uid.equals(x.getString("proxyId")) && (status == null || status.equals(x.getString("status"))));
    }

    private static JSONObject site(StubServer s, StubServer.Req r, String id) {
        // need finds the row; a site of another agent fails with the not-found text.
        JSONObject x = s.db.need("sites", "id", id);
        check(r.uid().equals(x.getString("proxyId")), "记录不存在");
        return x;
    }

    /**
     * Boxes are the devices whose siteId equals the site's id; unbound devices hold "" and match
     * no site.
     */
    private static List<JSONObject> boxes(StubServer s, JSONObject site) {
        return s.db.where("devices", d -> site.getString("id").equals(d.getString("siteId")));
    }

    private static String rule(JSONObject x) {
        // Built from the raw stored strings with no formatting, so it shows whatever text
        // updateRule saved.
        return x.getString("cycleFee") + "元/" + x.getString("minuteCycle") + "分钟，前" + x.getString("minuteFree")
                + "分钟免费，每24小时封顶" + x.getString("dayFee") + "元";
    }

    /** The rental fee of the minutes under the site's rule: free minutes, per cycle, capped per day. */
    static BigDecimal fee(JSONObject x, int minutes) {
        // The free minutes only apply when the whole rental fits inside them; longer rentals are
        // charged from minute zero. Worked example with minuteFree 5, minuteCycle 30, cycleFee 2
        // and dayFee 20 for 1500 minutes: one full day costs 20; the remaining 60 minutes make 2
        // started cycles, 4, capped at 20. The total is 24.
        if (minutes <= x.getIntValue("minuteFree")) {
            return BigDecimal.ZERO;
        }
        BigDecimal day = Store.money(x.get("dayFee"));
        int cycle = Math.max(1, x.getIntValue("minuteCycle"));
        // (m + cycle − 1) / cycle rounds up, so a started cycle is charged whole. An exact number
        // of days leaves m = 0 and rest 0.
        BigDecimal rest = Store.money(x.get("cycleFee")).multiply(BigDecimal.valueOf(((minutes % 1440) + cycle - 1) / cycle));
        return day.multiply(BigDecimal.valueOf(minutes / 1440)).add(rest.min(day));
    }

    private static JSONObject siteRow(StubServer s, JSONObject x) {
        // Cloned so the added counts and rule text stay out of the stored site.
        JSONObject o = (JSONObject) x.clone();
        List<JSONObject> l = Store.map(boxes(s, x), d -> box(s, d));
        o.put("deviceCount", l.size());
        o.put("depotBorrow", l.stream().mapToInt(d -> d.getIntValue("depotBorrow")).sum());
        o.put("depotEmpty", l.stream().mapToInt(d -> d.getIntValue("depotEmpty")).sum());
        // A site reads as online when any one of its boxes is online, and offline when it has
        // none.
        o.put("isOnline", l.stream().anyMatch(d -> "1".equals(d.getString("isOnline"))) ? "1" : "0");
        o.put("rentBoxRule", rule(x));
        o.put("siteStatus", x.getString("status"));
        return o;
    }

    private static JSONObject income(StubServer s, JSONObject x, StubServer.Req r) {
        // Only this site's rentals whose borrowTime matches the request are counted, with live
        // fees from rental.
        List<JSONObject> l = Store.match(Store.map(s.db.where("rentals", o -> x.getString("id").equals(o.getString("siteId"))), o -> rental(s, o)),
                r, "borrowTime");
        List<JSONObject> refunded = l.stream().filter(o -> Store.money(o.get("refundFee")).signum() > 0).collect(Collectors.toList());
        List<JSONObject> bought = l.stream().filter(o -> "3".equals(o.getString("usingStatus"))).collect(Collectors.toList());
        List<JSONObject> returned = l.stream().filter(o -> "2".equals(o.getString("usingStatus"))).collect(Collectors.toList());
        BigDecimal net = Store.sum(l, "payFee").subtract(Store.sum(l, "refundFee"));
        JSONObject o = Store.pick(x, "id", "name", "categoryId", "categoryName", "createTime");
        o.put("rentBoxRule", rule(x));
        // ddzs and smcs both get the number of rentals, and sbzs the number of bound boxes. bought
        // are usingStatus "3" and returned are "2".
        o.put("ddzs", String.valueOf(l.size()));
        o.put("fee", Store.fmt(Store.sum(l, "payFee")));
        o.put("beforeBusinessFee", Store.fmt(net));
        // Net after the site's share: net × (100 − businessCommission) / 100. For example, 50.00
        // with 20 gives 40.00.
        o.put("beforeAgencyFee", Store.fmt(net.multiply(BigDecimal.valueOf(100).subtract(Store.money(x.get("businessCommission")))).movePointLeft(2)));
        o.put("tkzje", Store.fmt(Store.sum(refunded, "refundFee")));
        o.put("tkcs", String.valueOf(refunded.size()));
        o.put("countUsingStatus3", String.valueOf(bought.size()));
        o.put("totalPayFeeForUsingStatus3", Store.fmt(Store.sum(bought, "payFee")));
        o.put("sbzs", String.valueOf(boxes(s, x).size()));
        o.put("smcs", String.valueOf(l.size()));
        o.put("zjbs", String.valueOf(returned.size()));
        o.put("zjje", Store.fmt(Store.sum(returned, "payFee")));
        return o;
    }

    private static JSONObject equity(StubServer s, StubServer.Req r) {
        // The code must exist, and site() then checks the caller owns its site.
        JSONObject e = s.db.need("equities", "id", r.need("权益码", "id"));
        site(s, r, e.getString("siteId"));
        return e;
    }

    private static JSONObject equity(StubServer s, JSONObject e) {
        // received is the number of vips rows linked through equityId, and unReceive is equityNum
        // minus that, floored at 0. For example, 10 and 3 give 3 and 7.
        JSONObject o = (JSONObject) e.clone();
        long received = s.db.where("vips", v -> e.getString("id").equals(v.getString("equityId"))).size();
        o.put("received", String.valueOf(received));
        o.put("unReceive", String.valueOf(Math.max(0, e.getIntValue("equityNum") - received)));
        o.put("siteName", s.db.one("sites", "id", e.getString("siteId")).getString("name"));
        return o;
    }

    private static void lose(JSONObject row, String reason) {
        // A row can be voided once; after that isLose is "1" and another call fails.
        check("0".equals(row.getString("isLose")), "已失效");
        row.put("isLose", "1");
        row.put("loseReason", reason);
        row.put("loseTime", Store.now());
    }

    /** A PNG (Base64) of the text's QR code (ZXing core encodes it). */
    private static String qr(String text) throws Exception {
        // Encodes at 168 × 168: a set module becomes a black pixel and every other pixel white,
        // and the image is written as PNG.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 168, 168);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static List<JSONObject> devices(StubServer s, String uid) {
        // Devices owned by the caller or by a user directly under it.
        Set<String> ids = scope(s, uid);
        return s.db.where("devices", d -> ids.contains(d.getString("ownerId")));
    }

    private static JSONObject device(StubServer s, StubServer.Req r, String deviceId) {
        // need finds the device by deviceId, and the check keeps it within the caller's scope.
        JSONObject d = s.db.need("devices", "deviceId", deviceId);
        check(scope(s, r.uid()).contains(d.getString("ownerId")), "设备不属于您");
        return d;
    }

    private static JSONObject byUuid(StubServer s, StubServer.Req r, String uuid) {
        // The uuid is resolved to a deviceId first, so the same scope check as device applies.
        return device(s, r, s.db.need("devices", "deviceUuid", uuid).getString("deviceId"));
    }

    private static JSONObject box(StubServer s, JSONObject d) {
        // Only these stored fields are copied; the owner and the banks array stay out of the row.
        JSONObject o = Store.pick(d, "id", "deviceId", "siteId", "place", "bindSiteTime", "isOnline", "productId", "productName",
                "productImg", "productModel", "source", "lastOnlineTime", "chargingLayer", "isFast", "tags");
        JSONObject x = s.db.one("sites", "id", d.getString("siteId"));
        o.put("siteName", x == null ? "" : x.getString("name"));
        o.put("bindStatus", x == null ? "0" : "1");
        // Whole days since bindSiteTime, rounded down, and 0 for a box that is not bound.
        long days = x == null ? 0 : (System.currentTimeMillis() - Store.millis(d.getString("bindSiteTime"))) / 86_400_000L;
        o.put("bindDays", String.valueOf(days));
        o.put("bindDaysText", x == null ? "未绑定" : "已绑定" + days + "天");
        // depotBorrow is the banks held, and depotEmpty is slots minus that: 8 slots with 3 banks
        // give 5.
        int n = d.getJSONArray("banks").size();
        o.put("depotBorrow", String.valueOf(n));
        o.put("depotEmpty", String.valueOf(d.getIntValue("slots") - n));
        return o;
    }

    /** A row shows its bind status in the words of the dictionary bind_status; the filter and the counts use its code. */
    private static JSONObject bindWord(JSONObject o) {
        o.put("bindStatus", "1".equals(o.getString("bindStatus")) ? "已绑定" : "未绑定");
        return o;
    }

    private static JSONObject machine(JSONObject d) {
        JSONObject o = new JSONObject();
        // factoryType "1" fills powerBanks in its field layout and any other type fills batt, so
        // one of the two arrays is always empty.
        boolean newType = "1".equals(d.getString("factoryType"));
        o.put("factoryType", d.getString("factoryType"));
        JSONArray banks = new JSONArray();
        JSONArray batt = new JSONArray();
        for (Object x : d.getJSONArray("banks")) {
            JSONObject b = (JSONObject) x;
            JSONObject p = new JSONObject();
            if (newType) {
                p.put("index", b.getIntValue("index"));
                p.put("snAsString", b.getString("sn"));
                p.put("sn", new JSONArray());
                p.put("locked", b.getBooleanValue("locked"));
                p.put("power", b.getIntValue("power"));
                p.put("message", "OK");
                banks.add(p);
            } else {
                p.put("port", b.getString("index"));
                p.put("btSn", b.getString("sn"));
                p.put("btStat", "1");
                p.put("bteq", b.getIntValue("power"));
                p.put("lock", b.getBooleanValue("locked") ? "1" : "0");
                batt.add(p);
            }
        }
        o.put("powerBanks", banks);
        o.put("batt", batt);
        JSONObject info = new JSONObject();
        info.put("uuid", d.getString("deviceUuid"));
        info.put("deviceId", d.getString("deviceId"));
        info.put("isOnline", d.getString("isOnline"));
        info.put("lastRebootTime", d.getString("lastRebootTime"));
        o.put("deviceInfo", info);
        o.put("pinBoards", new JSONArray());
        o.put("bodyData", new JSONObject());
        o.put("currentDeviceConfig", new JSONObject());
        return o;
    }

    private static void online(JSONObject d) {
        // Any isOnline other than "1" counts as offline.
        check("1".equals(d.getString("isOnline")), "设备离线，无法操作");
    }

    private static JSONObject bank(JSONObject d, int index, String sn) {
        // The online check comes first, then the slot lookup by index, then the serial match,
        // which is skipped when sn is "".
        online(d);
        JSONObject b = d.getJSONArray("banks").stream().map(x -> (JSONObject) x)
                .filter(x -> x.getIntValue("index") == index).findFirst().orElseThrow(() -> fail("该仓位没有充电宝"));
        check(sn.isEmpty() || sn.equals(b.getString("sn")), "充电宝编号不匹配");
        return b;
    }

    /** Pops the power bank out of the slot: it leaves the box. */
    private static void pop(JSONObject d, int index, String sn) {
        JSONObject b = bank(d, index, sn);
        // A locked bank stays in place. Removing it from the device's banks array lowers that
        // box's depotBorrow by one.
        check(!b.getBooleanValue("locked"), "充电宝已锁定，请先解锁");
        d.getJSONArray("banks").remove(b);
    }

    private static void reboot(JSONObject d) {
        online(d);
        d.put("lastRebootTime", Store.now());
    }

    private static List<JSONObject> singles(StubServer s, String uid) {
        Set<String> ids = scope(s, uid);
        return s.db.where("singles", p -> ids.contains(p.getString("ownerId")));
    }

    private static List<JSONObject> chosenDevices(StubServer s, StubServer.Req r) {
        // rentBoxIds holds deviceIds. Each one goes through device(), so every id must exist and
        // be in the caller's scope before any move.
        JSONArray a = r.body.getJSONArray("rentBoxIds");
        check(a != null && !a.isEmpty(), "请选择设备");
        List<JSONObject> l = new ArrayList<>();
        for (Object id : a) {
            l.add(device(s, r, id.toString()));
        }
        return l;
    }

    /** Moves the boxes to the user and records the batch ("1" down, "2" back). */
    private static Object move(StubServer s, StubServer.Req r, List<JSONObject> l, JSONObject to, String type) {
        JSONObject a = new JSONObject();
        JSONArray devs = new JSONArray();
        // When allocating down, the recipient is the batch's link user. When calling back, it is
        // the previous owner of the first device only, even if the boxes came from several team
        // members.
        JSONObject link = type.equals("1") ? to : s.db.one("users", "userId", l.get(0).getString("ownerId"));
        for (JSONObject d : l) {
            // The previous owner is read before ownerId is overwritten on the next line;
            // directUserName is the recipient going down and that previous owner coming back.
            JSONObject from = s.db.one("users", "userId", d.getString("ownerId"));
            JSONObject x = new JSONObject();
            x.put("id", d.getString("deviceId"));
            x.put("directUserName", type.equals("1") ? to.getString("userName") : from.getString("userName"));
            devs.add(x);
            d.put("ownerId", to.getString("userId"));
        }
        // The batchCode is "B" + current millis + a new id; allocateDetail finds the batch by it.
        a.put("batchCode", "B" + System.currentTimeMillis() + s.db.newId());
        a.put("type", type);
        a.put("proxyId", r.uid());
        a.put("linkUserId", link.getString("userId"));
        a.put("username", link.getString("userName"));
        a.put("tel", link.getString("tel"));
        a.put("count", String.valueOf(l.size()));
        a.put("devices", devs);
        s.db.add("allocations", a);
        return null;
    }

    private static List<JSONObject> rentals(StubServer s, String uid) {
        // Rentals at any of the agent's sites, open or cancelled.
        Set<String> ids = sites(s, uid, null).stream().map(x -> x.getString("id")).collect(Collectors.toSet());
        return s.db.where("rentals", o -> ids.contains(o.getString("siteId")));
    }

    private static JSONObject myRental(StubServer s, StubServer.Req r, String id) {
        // A rental is reachable only through a site the caller owns.
        JSONObject o = s.db.need("rentals", "id", id);
        site(s, r, o.getString("siteId"));
        return o;
    }

    /** A rental as the app reads it; one in use shows its running time and fee. */
    private static JSONObject rental(StubServer s, JSONObject o) {
        JSONObject x = s.db.one("sites", "id", o.getString("siteId"));
        JSONObject v = (JSONObject) o.clone();
        boolean using = "1".equals(o.getString("usingStatus"));
        // Running time for a rental in use runs to now, and otherwise to returnTime, floored at 0
        // seconds. Only a rental in use gets its fee recomputed, from whole minutes: 5700 seconds
        // give fee(x, 95).
        long end = using ? System.currentTimeMillis() : Store.millis(o.getString("returnTime"));
        int secs = (int) Math.max(0, (end - Store.millis(o.getString("borrowTime"))) / 1000);
        v.put("usingSecound", secs);
        v.put("box1SiteName", x.getString("name"));
        v.put("status", o.getString("usingStatus"));
        if (using) {
            v.put("fee", Store.fmt(fee(x, secs / 60)));
        }
        return v;
    }
}
