/*
 * Answers the app's account calls from the in-memory store. No SMS, OCR, face or one-click login
 * service is reached; sign-in codes, OCR answers, accounts and messages are put in place or read
 * back through the hook registrations at the end of register.
 */
package stub.server;

import static stub.server.StubServer.check;
import static stub.server.StubServer.fail;
import static stub.server.StubServer.phone;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.List;

/**
 * Part of the backend stand-in: login, SMS codes, the user and their settings, the app's
 * bootstrap (version, agreements, dictionaries, configs, filters, home), messages, uploads, OCR
 * and the face check.
 */
final class Account {
    private Account() {
    }

    static void register(StubServer s) {
        Store db = s.db;
        s.l("auth/safeLogin", r -> login(s, r));
        s.n("auth/sendSms", false, r -> {
            JSONObject in = JSON.parseObject(s.unwrap(r.body));
            String tel = phone(in.getString("tel"));
            check(db.one("users", "tel", tel) != null, "该手机号未注册");
            s.newSms(tel);
            return null;
        });
        s.n("proxyApp/proxy/user/forgotPwd", false, r -> {
            JSONObject in = JSON.parseObject(s.unwrap(r.body));
            JSONObject u = db.one("users", "tel", in.getString("tel"));
            check(u != null, "该手机号未注册");
            s.checkSms(u.getString("tel"), String.valueOf(in.getString("code")));
            u.put("pwd", password(in.getString("newPwd")));
            return null;
        });
        s.n("userMgr/userRegister", false, r -> {
            String tel = r.need("手机号", "phone");
            check(db.one("users", "tel", tel) == null, "该手机号已注册");
            s.checkSms(tel, r.s("smsCode"));
            JSONObject u = newUser(s, tel, r.need("姓名", "userName", "phone"), password(r.s("password")));
            JSONObject inviter = db.one("users", "tel", r.s("inviterUser"));
            u.put("parentId", inviter == null ? "" : inviter.getString("userId"));
            return null;
        });
        s.n("userMgr/getPassword", false, r -> {
            JSONObject u = db.need("users", "tel", r.need("手机号", "phone"));
            s.checkSms(u.getString("tel"), r.s("smsCode"));
            u.put("pwd", password(r.s("password")));
            return null;
        });
        s.f("exit", r -> {
            s.sessions.remove(r.session.getString("accessToken"));
            return null;
        });
        s.f("proxyApp/proxy/user/info", r -> userInfo(s, r.user));
        s.n("proxyApp/version/getLastVersion", false, r -> s.db.conf.getJSONObject("version"));
        s.n("proxyApp/agt/all/public", false, r -> {
            JSONObject out = new JSONObject();
            for (Object o : db.conf.getJSONArray("agreements")) {
                JSONObject a = (JSONObject) ((JSONObject) o).clone();
                a.put("agtValue", s.baseUrl() + "h5/agreement/" + a.getString("agtCode"));
                out.put(a.getString("agtCode"), a);
            }
            return out;
        });
        s.n("configure/getParamConfigInfo", false, r -> db.conf.getJSONObject("configs"));
        s.f("proxyApp/common/configs", r -> pick(db.conf.getJSONObject("configs"), r.arr));
        s.f("proxyApp/common/dict", r -> pick(db.conf.getJSONObject("dicts"), r.arr));
        s.f("proxyApp/common/areaOptions/*", r -> {
            JSONArray a = db.conf.getJSONObject("filters").getJSONArray(r.param);
            check(a != null, "筛选项不存在");
            return a;
        });

        s.f("proxyApp/home/configs", r -> {
            JSONObject home = (JSONObject) db.conf.getJSONObject("home").clone();
            String now = Store.now();
            home.put("popups", db.conf.getJSONArray("popups").stream().map(o -> (JSONObject) o)
                    .filter(p -> !hidden(r.user).contains(p.getString("id"))
                            && p.getString("beginTime").compareTo(now) <= 0 && p.getString("endTime").compareTo(now) >= 0)
                    .findFirst().orElse(null));
            return home;
        });
        s.f("proxyApp/home/hidePopups/*", r -> {
            hidden(r.user).add(r.param);
            return null;
        });

        s.f("proxyApp/proxy/msg/typeList", r -> db.conf.getJSONArray("msgTypes"));
        s.f("proxyApp/proxy/msg/list", r -> Store.page(Store.match(messages(s, r.user), r, "createTime", "title", "content"), r));
        s.f("proxyApp/proxy/msg/read", r -> {
            message(s, r).put("status", "1");
            return null;
        });
        s.f("proxyApp/proxy/msg/remove", r -> {
            db.all("messages").remove(message(s, r));
            return null;
        });
        s.f("proxyApp/proxy/msg/oneClick", r -> {
            messages(s, r.user).forEach(m -> m.put("status", "1"));
            return null;
        });
        s.f("proxyApp/proxy/msg/getLatest", r -> messages(s, r.user).stream()
                .filter(m -> "0".equals(m.getString("status"))).findFirst().orElse(null));
        s.f("proxyApp/proxy/msg/getUnReadCount", r -> String.valueOf(messages(s, r.user).stream()
                .filter(m -> "0".equals(m.getString("status"))).count()));

        s.f("proxyApp/proxy/user/updatePwd", r -> {
            check(r.need("原密码", "oldPwd").equals(r.user.getString("pwd")), "原密码错误");
            r.user.put("pwd", password(r.s("newPwd")));
            return null;
        });
        s.f("proxyApp/proxy/user/updateAvatar", r -> {
            r.user.put("avatar", r.need("头像", "avatar"));
            return null;
        });
        s.f("proxyApp/proxy/user/securityCode/exist", r -> String.valueOf(!r.user.getString("securityCode").isEmpty()));
        s.f("proxyApp/proxy/user/securityCode/update", r -> {
            String code = r.need("安全密码", "code");
            check(code.matches("\\d{6}"), "安全密码须为6位数字");
            check(code.equals(r.s("againCode")), "两次输入的安全密码不一致");
            check(r.session.getBooleanValue("verified") || r.user.getString("securityCode").isEmpty(), "请先完成身份验证");
            r.user.put("securityCode", code);
            r.session.remove("verified");
            return null;
        });
        s.f("proxyApp/proxy/user/securityCode/verify", r -> {
            switch (r.s("verifyType", "codeType", "vcodeType")) {
                case "1" -> check(r.need("安全密码", "code", "pwd").equals(r.user.getString("securityCode")), "安全密码错误");
                case "2" -> check(r.need("身份证号", "idCard", "idCardNo").equalsIgnoreCase(r.user.getString("idCard")), "身份证号不正确");
                case "3" -> s.checkSms(r.user.getString("tel"), r.need("验证码", "phoneCode", "smsCode"));
                default -> throw fail("验证方式不正确");
            }
            r.session.put("verified", true);
            return null;
        });
        s.f("proxyApp/proxy/user/send/sms", r -> {
            String phone = r.s("phone");
            s.newSms(phone(phone.isEmpty() ? r.user.getString("tel") : phone));
            return null;
        });
        s.f("proxyApp/proxy/user/phone/update/verify", r -> {
            s.checkSms(r.user.getString("tel"), r.need("验证码", "phoneCode"));
            r.session.put("phoneVerified", true);
            return null;
        });
        s.f("proxyApp/proxy/user/phone/update", r -> {
            check(r.session.getBooleanValue("phoneVerified"), "请先验证原手机号");
            changePhone(s, r);
            r.session.remove("phoneVerified");
            return null;
        });
        s.f("proxyApp/proxy/user/phone/update/auth", r -> {
            check(r.need("身份证号", "idCard").equalsIgnoreCase(r.user.getString("idCard")), "身份证号不正确");
            check(r.need("银行卡号", "bankCard").equals(r.user.getString("bankCard")), "银行卡号不正确");
            changePhone(s, r);
            return null;
        });
        s.f("proxyApp/proxy/feedback/add", r -> {
            JSONObject fb = new JSONObject(r.body);
            check(!r.s("content").isEmpty(), "反馈内容不能为空");
            fb.put("userId", r.uid());
            db.add("feedback", fb);
            return null;
        });
        s.f("proxyApp/proxy/user/proxyRealAuth", r -> {
            check(r.need("身份证号", "idCard").matches("\\d{17}[\\dXx]"), "身份证号格式不正确");
            r.user.put("realName", r.need("姓名", "realName"));
            r.user.put("idCard", r.s("idCard"));
            r.user.put("idCardFront", r.need("身份证人像面", "legalCardFrontPic"));
            r.user.put("idCardBack", r.need("身份证国徽面", "legalCardBackPic"));
            r.user.put("isReal", "1");
            return null;
        });

        // The decoded bytes stay in the server's in-memory file map, and the returned URL points
        // at files/ on this server. A leading data-URL header, up to its first comma, is cut off
        // before decoding.
        s.n("proxyApp/common/uploadImg", true, r -> {
            String data = r.s("fileBase64");
            String ext = r.s("type");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data.replaceFirst("^data:[^,]*,", ""));
            } catch (IllegalArgumentException e) {
                throw fail("文件内容不正确");
            }
            check(bytes.length > 0, "文件不能为空");
            String name = db.newId() + "." + (ext.isEmpty() ? "jpg" : ext.replace(".", ""));
            s.files.put(name, bytes);
            return s.baseUrl() + "files/" + name;
        });
        // No image is read: the fields come from an entry seeded by the ocr hook for this exact
        // url.
        s.f("proxyApp/common/ocr", r -> {
            JSONObject o = db.one("ocr", "url", r.need("图片", "url"));
            if (o == null && (o = db.one("ocr", "url", "*")) != null) {
                db.all("ocr").remove(o); // "*": read once from the next image without its own entry
            }
            check(o != null, "识别失败，请上传清晰的图片");
            return ocr(o.getJSONObject("fields"), r.s("ocrType"));
        });
        s.n("order/tencent/uploadBodyInfo", true, r -> {
            r.user.put("signInfo", signInfo(r));
            return null;
        });
        // No face service is called. The returned URL is a page that page() serves on this server,
        // and opening it with the ticket sets isSign to 1 and drops the ticket.
        s.n("order/tencent/startFaceDetect", true, r -> {
            r.user.put("signInfo", signInfo(r));
            String ticket = StubServer.random(24);
            r.user.put("faceTicket", ticket);
            return s.baseUrl() + "h5/face?ticket=" + ticket;
        });

        // The code is never delivered as a message; this hook hands back the code stored for the
        // phone, so a sign-up or login can be completed with it.
        s.hook("sms", r -> {
            String code = s.sms.get(r.need("手机号", "phone"));
            check(code != null, "没有发给该手机号的验证码");
            return code;
        });
        s.hook("user", r -> {
            // 新账号: tel, pwd, userName and any user fields to set (idCard, bankCard, ...)
            String tel = phone(r.need("手机号", "tel"));
            check(db.one("users", "tel", tel) == null, "该手机号已注册");
            JSONObject u = newUser(s, tel, r.s("userName"), password(r.s("pwd")));
            u.putAll(r.body);
            return null;
        });
        s.hook("version", r -> {
            // 发布新版本: versionNo, versionDescription, forceUpdate
            s.db.conf.getJSONObject("version").putAll(r.body);
            return s.db.conf.getJSONObject("version");
        });
        s.hook("wxCode", r -> {
            String code = StubServer.random(32);
            s.wxCodes.put(code, phone(r.need("手机号", "tel")));
            return code;
        });
        s.hook("message", r -> {
            JSONObject u = db.need("users", "tel", r.need("手机号", "tel"));
            String type = r.s("type").isEmpty() ? "1" : r.s("type");
            JSONObject t = db.conf.getJSONArray("msgTypes").stream().map(o -> (JSONObject) o)
                    .filter(m -> type.equals(m.getString("type"))).findFirst().orElseThrow(() -> fail("消息类型不存在"));
            JSONObject m = new JSONObject();
            m.put("messageId", db.newId());
            m.put("userId", u.getString("userId"));
            m.put("title", r.need("标题", "title"));
            m.put("content", r.s("content"));
            m.put("type", type);
            m.put("typeName", t.getString("typeName"));
            m.put("typeIcon", t.getString("typeIcon"));
            m.put("status", "0");
            return db.add("messages", m);
        });
        s.hook("ocr", r -> {
            JSONObject o = new JSONObject();
            o.put("url", r.need("图片地址", "url"));
            o.put("fields", r.body.getJSONObject("fields"));
            return db.add("ocr", o);
        });
    }

    private static Object login(StubServer s, StubServer.Req r) throws Exception {
        check(s.keys.getString("appToken").equals(r.s("clientId")), "客户端标识无效");
        JSONObject in = JSON.parseObject(s.unwrap(r.body));
        String tel = in.getString("tel");
        JSONObject user;
        switch (r.s("grantType")) {
            case "agencyAppPwd" -> {
                user = s.db.one("users", "tel", tel);
                check(user != null && user.getString("pwd").equals(in.getString("pwd")), "账号或密码错误");
            }
            case "agencyAppVerCode" -> {
                user = s.db.one("users", "tel", tel);
                check(user != null, "该手机号未注册");
                s.checkSms(tel, String.valueOf(in.getString("verCode")));
            }
            // No one-click login service here to check the token with.
            case "agencyAppQuick" -> throw fail("一键登录认证失败，请使用其他方式登录");
            default -> throw fail("不支持的登录方式");
        }
        check(!"2".equals(user.getString("status")), "账号已停用");
        JSONObject session = s.openSession(user);
        user.put("deviceToken", in.getString("deviceToken"));
        JSONObject bean = new JSONObject(true);
        bean.put("accessToken", session.getString("accessToken"));
        bean.put("clientId", session.getString("clientId"));
        bean.put("expireIn", "604800");
        bean.put("loginFlag", "1");
        bean.put("encryptKey", session.getString("encryptKey"));
        bean.put("loginTime", Store.now());
        bean.put("userRole", user.getString("userRole"));
        String text = bean.toJSONString();
        JSONObject out = new JSONObject(true);
        out.put("data", Crypto.rsaEncrypt(text, Crypto.publicKey(s.keys.getString("appPublicKey"))));
        out.put("sign", Crypto.sign(text, Crypto.privateKey(s.keys.getString("serverPrivateKey"))));
        return out;
    }

    static JSONObject newUser(StubServer s, String tel, String name, String pwd) {
        JSONObject u = JSON.parseObject(s.db.conf.getJSONObject("newUser").toJSONString());
        String id = s.db.newId();
        u.put("userId", id);
        u.put("id", id);
        u.put("tel", tel);
        u.put("userName", name);
        u.put("pwd", pwd);
        return s.db.add("users", u);
    }

    static String password(String pwd) {
        check(pwd != null && pwd.length() >= 8, "密码至少8位");
        return pwd;
    }

    private static JSONObject userInfo(StubServer s, JSONObject u) {
        JSONObject o = Store.pick(u, "userId", "userName", "userRole", "avatar", "tel", "idCard", "createTime",
                "proxyCommission", "isReal", "realName");
        String idCard = u.getString("idCard");
        o.put("idCardStr", idCard.length() > 8 ? idCard.substring(0, 4) + "**********" + idCard.substring(idCard.length() - 4) : idCard);
        JSONObject parent = s.db.one("users", "userId", u.getString("parentId"));
        o.put("parentName", parent == null ? "" : parent.getString("userName"));
        o.put("parentTel", parent == null ? "" : parent.getString("tel"));
        JSONObject e = s.db.one("enterprises", "userId", u.getString("userId"));
        String state = e == null ? "" : e.getString("state");
        o.put("companyName", e == null ? "" : e.getString("companyName"));
        o.put("authState", state.isEmpty() ? null : state.equals("1") ? "1" : state.equals("2") ? "2" : "0");
        o.put("authStateName", state.isEmpty() ? "未认证" : state.equals("1") ? "已认证" : state.equals("2") ? "认证失败" : "审核中");
        return o;
    }

    /** The entries of a keyed config for the requested keys. */
    private static JSONObject pick(JSONObject all, JSONArray keys) {
        JSONObject out = new JSONObject();
        for (Object k : keys) {
            check(all.containsKey(k.toString()), "配置项不存在: " + k);
            out.put(k.toString(), all.get(k.toString()));
        }
        return out;
    }

    private static JSONArray hidden(JSONObject u) {
        if (u.getJSONArray("hiddenPopups") == null) {
            u.put("hiddenPopups", new JSONArray());
        }
        return u.getJSONArray("hiddenPopups");
    }

    private static List<JSONObject> messages(StubServer s, JSONObject u) {
        List<JSONObject> l = s.db.where("messages", m -> u.getString("userId").equals(m.getString("userId")));
        l.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return l;
    }

    private static JSONObject message(StubServer s, StubServer.Req r) {
        JSONObject m = s.db.need("messages", "messageId", r.need("消息", "id"));
        check(r.uid().equals(m.getString("userId")), "记录不存在");
        return m;
    }

    private static void changePhone(StubServer s, StubServer.Req r) {
        String phone = phone(r.need("新手机号", "phone"));
        check(s.db.one("users", "tel", phone) == null, "该手机号已被使用");
        s.checkSms(phone, r.need("验证码", "phoneCode"));
        r.user.put("tel", phone);
    }

    private static JSONObject signInfo(StubServer.Req r) {
        JSONObject o = new JSONObject();
        o.put("name", r.need("姓名", "name"));
        o.put("idCard", r.need("身份证号", "idCard"));
        o.put("legalCardFrontPic", r.need("身份证人像面", "legalCardFrontPic"));
        o.put("legalCardBackPic", r.need("身份证国徽面", "legalCardBackPic"));
        return o;
    }

    /**
     * The OCR answer in the nesting the app unpacks: Data (JSON text) → data (JSON text) → fields;
     * for ID cards data → face (JSON text) → data → fields; for invoices Data → subMsgs[0].result
     * → data (JSON text) → fields.
     */
    private static String ocr(JSONObject fields, String type) {
        JSONObject data = new JSONObject();
        if (type.equals("01")) {
            JSONObject face = new JSONObject();
            face.put("data", fields);
            data.put("face", face.toJSONString());
        } else if (type.equals("06")) {
            JSONObject res = new JSONObject();
            res.put("data", fields.toJSONString());
            JSONObject msg = new JSONObject();
            msg.put("result", res);
            JSONObject d = new JSONObject();
            d.put("subMsgs", List.of(msg));
            return wrap("Data", d.toJSONString());
        } else {
            data = fields;
        }
        JSONObject d = new JSONObject();
        d.put("data", data.toJSONString());
        return wrap("Data", d.toJSONString());
    }

    private static String wrap(String key, String text) {
        JSONObject o = new JSONObject();
        o.put(key, text);
        return o.toJSONString();
    }

    /** The web pages the app opens: agreements, the face check (which marks the user signed), the outlet edit page. */
    static String page(StubServer s, String path, JSONObject query) {
        if (path.startsWith("agreement/")) {
            JSONObject a = s.db.conf.getJSONArray("agreements").stream().map(o -> (JSONObject) o)
                    .filter(o -> path.substring(10).equals(o.getString("agtCode"))).findFirst().orElse(null);
            return a == null ? null : html(a.getString("agtTitle"), "<h3>" + a.getString("agtTitle") + "</h3><p>" + a.getString("text") + "</p>");
        }
        if (path.equals("face")) {
            JSONObject u = s.db.one("users", "faceTicket", query.getString("ticket"));
            if (u != null) {
                u.put("isSign", "1");
                u.remove("faceTicket");
                return html("人脸核身", "<h3>人脸核身完成</h3>");
            }
        }
        if (path.equals("subPages/addBranch/index")) { // the outlet edit page, for the outlet's agent
            JSONObject x = s.db.one("sites", "id", query.getString("id"));
            JSONObject session = s.sessions.get(query.getString("token"));
            if (x != null && session != null && session.getString("userId").equals(x.getString("proxyId"))) {
                return html("编辑网点", "<h3>" + x.getString("name") + "</h3><p>" + x.getString("address") + "</p>");
            }
        }
        return null;
    }

    private static String html(String title, String body) {
        return "<html><head><title>" + title + "</title></head><body>" + body + "</body></html>";
    }
}
