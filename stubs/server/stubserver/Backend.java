// Stands in for the app's REST back end (accounts, people, services, files, home, messages), unavailable here.
package stubserver;

import com.google.gson.*;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.*;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.*;
import java.util.stream.Collectors;
import stubserver.BackendServer.Part;
import stubserver.BackendServer.Req;

/** State and endpoints; answers are {"status","message","response"}: "1" done, "0" refused, "999" not logged in. */
final class Backend {
  private static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd"),
      DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), HM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
  private static final long CODE_TTL_MS = 10 * 60 * 1000;
  private static final String L = "client/m001/load/", M = "client/m002/";
  private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
      L + "code", L + "send", L + "addAccount", L + "clientlogin", L + "clientloginSms", L + "forgetPassword"));
  private static final List<String> HELD = Arrays.asList("01", "02", "03", "04");

  /** Thrown by an endpoint to answer status "0" with this message. */
  static final class Refused extends RuntimeException {
    private static final long serialVersionUID = 1L;
    Refused(String message) { super(message); }
  }

  interface Route { JsonObject answer(Req r, Account me); }

  // Seed shapes (seed.json); the seeded objects are also the live state.
  static final class Seed {
    List<Person> people = new ArrayList<>();
    List<Org> projects = new ArrayList<>(), assessOrgs = new ArrayList<>(), rehabOrgs = new ArrayList<>();
    List<App> applications = new ArrayList<>();
    List<Course> classes = new ArrayList<>();
    List<Article> messages = new ArrayList<>(), help = new ArrayList<>(), news = new ArrayList<>(), knowledge = new ArrayList<>();
    List<JsonObject> videos = new ArrayList<>();
    Map<String, String> update = new LinkedHashMap<>();
  }
  static final class Person { String id, name, gender, idNumber; }
  static final class Org { String id, name; List<String> projects = new ArrayList<>(); }
  /** A project application: projectRecordId/applyid = id, projectRegId/djid = regId; spStatus B pending, 100 approved. */
  static final class App {
    String id, regId, pid, projectId, assessjgId, kfjgId, spStatus, bz, assessResult, kfPlan, shName, shResult, shbeizhu;
    int sqDaysAgo, spDaysAgo, validDays;
    transient LocalDateTime sqDate, spDate;
    transient List<String> images = new ArrayList<>();
  }
  /** A class; zt 00 to confirm, 01 confirmed, 02 started, 03 to rate, 04 rated, 90 not attending. */
  static final class Course {
    String id, applyid, name, teacher, start;
    int minutes = 45;
    Integer dayOffset, monthOffset, day;
    transient LocalDate date;
    transient String zt = "00";
    transient LocalDateTime confirmed, checkIn;
    transient Rating rating;
  }
  static final class Article { String id, title, content, fbr; int daysAgo; }
  static final class Account {
    String id, phone, password, name, gender;
    final Set<String> people = new LinkedHashSet<>(), read = new HashSet<>();
  }
  static final class Code { String msgId, phone, type, code; long at; boolean verified, used; }
  static final class Rating { String id, pid, applyid, date, fwsc, ztpj, kfxg, yjjy; Account by; LocalDateTime at; }

  private final Consumer<String> log;
  private final String origin;
  private final Seed seed;
  private final LocalDateTime started = LocalDateTime.now();
  private final SecureRandom random = new SecureRandom();
  private final Map<String, Person> people = new LinkedHashMap<>();
  private final Map<String, Org> projects = new LinkedHashMap<>(), assessOrgs = new LinkedHashMap<>(), rehabOrgs = new LinkedHashMap<>();
  private final Map<String, App> apps = new LinkedHashMap<>();
  private final Map<String, Account> accounts = new HashMap<>(); // by phone
  private final Map<String, Account> sessions = new HashMap<>(); // by token
  private final Map<String, Code> codes = new LinkedHashMap<>(); // by msg_id
  private final List<JsonObject> attendance = new ArrayList<>(); // in the shape selectQdByMonth answers
  private final List<Rating> ratings = new ArrayList<>();
  private final List<String> feedback = new ArrayList<>();
  private final Map<String, Part> uploads = new HashMap<>();
  private final Map<String, Route> routes = new HashMap<>();
  private int seq = 1000;

  Backend(Seed seed, Consumer<String> log, String origin) {
    this.seed = seed;
    this.log = log;
    this.origin = origin;
    LocalDate today = started.toLocalDate();
    seed.people.forEach(p -> people.put(p.id, p));
    seed.projects.forEach(o -> projects.put(o.id, o));
    seed.assessOrgs.forEach(o -> assessOrgs.put(o.id, o));
    seed.rehabOrgs.forEach(o -> rehabOrgs.put(o.id, o));
    for (App a : seed.applications) {
      a.sqDate = today.minusDays(a.sqDaysAgo).atTime(10, 0);
      if ("100".equals(a.spStatus)) a.spDate = today.minusDays(a.spDaysAgo).atTime(16, 0);
      apps.put(a.id, a);
    }
    for (Course c : seed.classes) {
      YearMonth ym = YearMonth.from(today).plusMonths(c.monthOffset == null ? 0 : c.monthOffset);
      c.date = c.monthOffset == null ? today.plusDays(c.dayOffset == null ? 0 : c.dayOffset)
          : ym.atDay(Math.max(1, Math.min(c.day == null ? 1 : c.day, ym.lengthOfMonth())));
    }
    routes.put(L + "code", (r, me) -> code(r));
    routes.put(L + "send", (r, me) -> send(r));
    routes.put(L + "addAccount", (r, me) -> addAccount(r));
    routes.put(L + "clientlogin", (r, me) -> {
      Account a = accounts.get(r.p("userName"));
      if (a == null || !a.password.equals(r.params.get("password"))) throw new Refused("账号或密码错误");
      return ok("登录成功", session(a));
    });
    routes.put(L + "clientloginSms", (r, me) -> {
      Account a = account(r.p("phoneNum"));
      Code c = liveCode(a.phone, "2", false);
      if (c == null || !c.code.equals(r.p("yzm"))) throw new Refused("验证码错误或已过期");
      c.used = true;
      return ok("登录成功", session(a));
    });
    routes.put(L + "forgetPassword", (r, me) -> {
      Account a = account(r.p("phone"));
      Code c = liveCode(a.phone, "2", true);
      if (c == null) throw new Refused("请先完成手机验证码校验");
      if (!r.has("newPwd")) throw new Refused("新密码不能为空");
      a.password = r.params.get("newPwd");
      c.used = true;
      return ok("密码重置成功，请重新登录", null);
    });
    routes.put(L + "clientUpPassword", (r, me) -> {
      if (!me.password.equals(r.params.get("oldPwd"))) throw new Refused("旧密码错误");
      if (!r.has("newPwd")) throw new Refused("新密码不能为空");
      me.password = r.params.get("newPwd");
      sessions.values().removeIf(me::equals); // log in again with the new password
      return ok("密码修改成功，请重新登录", null);
    });
    routes.put(M + "addAliasToJPush", (r, me) -> ok("绑定成功", null));
    routes.put(L + "selectDisabled", (r, me) -> {
      JsonArray list = new JsonArray();
      for (String id : me.people) {
        Person p = people.get(id);
        list.add(obj("customerId", p.id, "customerName", p.name, "customerGender", p.gender,
            "customerNumber", p.idNumber));
      }
      return ok("查询成功", list);
    });
    routes.put(L + "addPersonPid", this::addPerson);
    routes.put(L + "deleteDisabled", (r, me) -> {
      if (!me.people.remove(r.p("customerId"))) throw new Refused("未关联该人员");
      return ok("删除成功", null);
    });
    routes.put(M + "queryDaysByPidAndMonth", this::classDays);
    routes.put(M + "queryXljlByPidIdAndDay", this::dayClasses);
    routes.put(M + "courseConfirm", this::confirm);
    routes.put(M + "clientQd", this::checkIn);
    routes.put(M + "coursePj", this::rate);
    routes.put(M + "selectFwpjByPidAndDate", this::rating);
    routes.put(M + "selectSqxmlbByPid", this::applications);
    routes.put(M + "selectSqxmInfoByPidAndId", this::applicationRecord);
    routes.put(M + "selectXljlByPidAndId", this::trainings);
    routes.put(M + "countQdByMonth", this::attendanceMonths);
    routes.put(M + "selectQdByMonth", (r, me) -> {
      JsonArray list = new JsonArray();
      for (JsonObject a : attendanceOf(r, person(r, me))) {
        if (!s(a, "kqrq").startsWith(r.p("date"))) continue;
        JsonObject row = a.deepCopy();
        row.addProperty("ROW_ID", String.valueOf(list.size() + 1));
        list.add(row);
      }
      return ok("查询成功", list);
    });
    routes.put("app/ypgryQuery.action", this::ypgryQuery);
    routes.put(L + "selectHealth", (r, me) -> ok("查询成功", health()));
    routes.put(L + "selectAlltopfive", (r, me) -> {
      JsonArray list = new JsonArray();
      for (Article a : page(byAge(seed.news), r)) {
        LocalDateTime at = daysAgo(a.daysAgo);
        list.add(obj("id", a.id, "title", a.title, "fbr", a.fbr, "nr", a.content,
            "createt", millis(at), "time", at.format(D)));
      }
      return ok("查询成功", list);
    });
    routes.put(L + "selectClientMessage", (r, me) -> {
      JsonArray list = new JsonArray();
      for (Article a : page(byAge(seed.messages), r)) {
        list.add(obj("id", a.id, "title", a.title, "content", a.content, "date", daysAgo(a.daysAgo).format(HM),
            "yxzt", me.read.contains(a.id) ? "1" : "0"));
      }
      return ok("查询成功", list);
    });
    routes.put(L + "updateMessage", (r, me) -> {
      if (seed.messages.stream().noneMatch(a -> a.id.equals(r.p("id")))) throw new Refused("消息不存在");
      me.read.add(r.p("id"));
      return ok("已读", null);
    });
    routes.put(L + "selectAllHelpList", (r, me) -> {
      JsonArray list = new JsonArray();
      for (Article a : page(seed.help, r)) list.add(obj("id", a.id, "title", a.title, "content", a.content));
      return ok("查询成功", list);
    });
    routes.put(L + "clientAddProblem", (r, me) -> {
      if (!r.p("type").matches("[123]")) throw new Refused("请选择反馈类型");
      if (!r.has("content")) throw new Refused("意见不能为空");
      String f = me.id + " type " + r.p("type") + ": " + r.p("content") + " (mail " + r.p("mail") + ", other " + r.p("other") + ")";
      feedback.add(f);
      log.accept("feedback " + feedback.size() + " from " + f);
      return ok("提交成功，感谢您的反馈", null);
    });
  }

  static Seed loadSeed() throws IOException {
    Path p = Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
    if (!Files.exists(p) && Files.exists(Paths.get("seed.json"))) p = Paths.get("seed.json");
    return BackendServer.GSON.fromJson(new String(Files.readAllBytes(p), StandardCharsets.UTF_8), Seed.class);
  }

  /** The answer for one API call, or null for an unknown path (HTTP 404). */
  synchronized JsonObject call(Req r) {
    Route route = routes.get(r.path);
    if (route == null) return null;
    Account me = sessions.get(r.header("token"));
    if (!PUBLIC.contains(r.path) && (me == null || !me.id.equals(r.header("userId")))) {
      return obj("status", "999", "message", "登录已失效，请重新登录");
    }
    try {
      return route.answer(r, me);
    } catch (Refused e) {
      return obj("status", "0", "message", e.getMessage());
    }
  }

  synchronized Part upload(String name) { return uploads.get(name); }

  Map<String, String> updateInfo() { return seed.update; }

  /** The update entry as UpdateChecker reads it (all seed fields but daysAgo, plus createTime and link). */
  JsonObject versionJson(String link) {
    JsonObject o = obj("createTime", started.minusDays(num(seed.update.get("daysAgo"), 0)).format(DT), "link", link);
    seed.update.forEach((k, v) -> { if (!k.equals("daysAgo")) o.addProperty(k, v); });
    return o;
  }

  // ---- accounts ----

  /** type 1: register (phone must be new); type 2: SMS login and password reset (phone must be registered). */
  private JsonObject code(Req r) {
    String phone = phone(r.p("phoneNo")), type = r.p("type");
    if (!type.matches("[12]")) throw new Refused("验证码类型有误");
    if ("1".equals(type) && accounts.containsKey(phone)) throw new Refused("该手机号已注册");
    if ("2".equals(type)) account(phone);
    Code c = new Code();
    c.msgId = String.valueOf(++seq);
    c.phone = phone;
    c.type = type;
    c.code = String.format("%06d", random.nextInt(1_000_000));
    c.at = System.currentTimeMillis();
    codes.put(c.msgId, c);
    // No text message is sent. The six-digit code appears only in this log line, so whoever tests
    // registration, SMS login or password reset has to read it from the log and type it in.
    log.accept("SMS to " + phone + ": code " + c.code + " (type " + type + ", msg_id " + c.msgId + ")");
    return ok("验证码已发送", obj("msg_id", c.msgId));
  }

  private JsonObject send(Req r) {
    Code c = codes.get(r.p("msg_id"));
    if (c == null || c.used) throw new Refused("请先获取验证码");
    if (System.currentTimeMillis() - c.at > CODE_TTL_MS) throw new Refused("验证码已过期，请重新获取");
    if (!c.code.equals(r.p("yzm"))) throw new Refused("验证码错误");
    c.verified = true;
    return ok("验证成功", obj("isSuccess", "1"));
  }

  /** The newest unused, unexpired code of this phone and type (only ones checked by load/send if asked). */
  private Code liveCode(String phone, String type, boolean verified) {
    Code found = null;
    for (Code c : codes.values()) {
      if (c.phone.equals(phone) && c.type.equals(type) && !c.used && (!verified || c.verified)
          && System.currentTimeMillis() - c.at <= CODE_TTL_MS) found = c;
    }
    return found;
  }

  /** Registering needs a type-1 code of the phone checked by load/send; gender 男/女 is stored as "1"/"2". */
  private JsonObject addAccount(Req r) {
    String phone = phone(r.p("phoneNo")), g = r.p("gender");
    if (accounts.containsKey(phone)) throw new Refused("该手机号已注册");
    Code c = liveCode(phone, "1", true);
    if (c == null) throw new Refused("请先完成手机验证码校验");
    if (!r.has("name")) throw new Refused("用户名不能为空");
    if (!r.has("password")) throw new Refused("密码不能为空");
    Account a = new Account();
    a.id = "U" + (++seq);
    a.phone = phone;
    a.password = r.params.get("password");
    a.name = r.p("name");
    a.gender = "男".equals(g) || "1".equals(g) ? "1" : "女".equals(g) || "2".equals(g) ? "2" : "";
    c.used = true;
    accounts.put(phone, a);
    return ok("注册成功", null);
  }

  private Account account(String phone) {
    Account a = accounts.get(phone);
    if (a == null) throw new Refused("该手机号未注册");
    return a;
  }

  private JsonObject session(Account a) {
    String token = UUID.randomUUID().toString().replace("-", "");
    sessions.put(token, a);
    return obj("token", token, "userId", a.id, "name", a.name, "gender", a.gender, "phone", a.phone, "userImg", "");
  }

  private static String phone(String p) {
    if (!p.matches("1[3-9]\\d{9}")) throw new Refused("手机号码格式不正确");
    return p;
  }

  // ---- people ----

  /** The ID number comes as form field pid (AddPresenter); any other field shaped like one is also taken. */
  private JsonObject addPerson(Req r, Account me) {
    String n = r.p("pid");
    for (String v : r.params.values()) if (!n.matches("\\d{17}[\\dXx]")) n = v.trim();
    if (!n.matches("\\d{17}[\\dXx]")) throw new Refused("请输入正确的身份证号");
    String number = n.toUpperCase();
    Person p = people.values().stream().filter(x -> x.idNumber.equals(number)).findFirst().orElse(null);
    if (p == null) throw new Refused("未查询到该身份证号对应的人员");
    if (!me.people.add(p.id)) throw new Refused("该人员已关联");
    return ok("添加成功", null);
  }

  /** The person named by customerId, who must be linked to the caller's account. */
  private Person person(Req r, Account me) {
    String id = r.p("customerId");
    if (id.isEmpty()) throw new Refused("请先选择人员");
    if (!me.people.contains(id)) throw new Refused("无权查看该人员的信息");
    return people.get(id);
  }

  // ---- services ----

  private List<Course> classes(Predicate<Course> which) {
    return seed.classes.stream().filter(which)
        .sorted(Comparator.comparing((Course c) -> c.date).thenComparing(c -> c.start)).collect(Collectors.toList());
  }

  private List<Course> classesOf(Person p, LocalDate day) {
    return classes(c -> p.id.equals(apps.get(c.applyid).pid) && (day == null || c.date.equals(day)));
  }

  /** A started class shows as started for its length after check-in, then as to be rated. */
  private static String zt(Course c) {
    return "02".equals(c.zt) && !LocalDateTime.now().isBefore(c.checkIn.plusMinutes(c.minutes)) ? "03" : c.zt;
  }

  private JsonObject classDays(Req r, Account me) {
    Person p = person(r, me);
    YearMonth ym;
    try {
      ym = YearMonth.parse(r.p("date"));
    } catch (DateTimeParseException e) {
      throw new Refused("日期格式有误");
    }
    JsonArray days = new JsonArray();
    classesOf(p, null).stream().map(c -> c.date).filter(d -> YearMonth.from(d).equals(ym)).distinct()
        .forEach(d -> days.add(obj("day", d.format(D))));
    return ok("查询成功", days);
  }

  private JsonObject dayClasses(Req r, Account me) {
    List<Course> list = classesOf(person(r, me), date(r.p("Date")));
    Set<String> z = list.stream().map(Backend::zt).collect(Collectors.toSet());
    String status = z.contains("00") ? "00" : z.contains("02") || z.contains("03") ? "03"
        : z.contains("04") ? "04" : z.contains("01") ? "01" : z.isEmpty() ? "" : "90";
    JsonArray rows = new JsonArray();
    for (Course c : list) {
      App a = apps.get(c.applyid);
      LocalTime from = LocalTime.parse(c.start);
      rows.add(obj("id", c.id, "name", c.name, "date", c.date.format(D), "time", from + "-" + from.plusMinutes(c.minutes),
          "duration", String.valueOf(c.minutes), "jgname", rehabOrgs.get(a.kfjgId).name, "zt", zt(c),
          "fwryname", c.teacher, "pjstar", c.rating == null ? null : c.rating.ztpj,
          "pjmemo", c.rating == null ? null : c.rating.yjjy, "applyid", a.id, "djid", a.regId));
    }
    App first = list.isEmpty() ? null : apps.get(list.get(0).applyid);
    return ok("查询成功", obj("applyid", first == null ? "" : first.id, "djid", first == null ? "" : first.regId,
        "serviceStatus", status, "serviceList", rows));
  }

  /** The listed classes of the day are confirmed; the day's other classes to confirm become "not attending". */
  private JsonObject confirm(Req r, Account me) {
    Set<String> ids = new HashSet<>(Arrays.asList(r.p("customerClassId").split("\\s*[,;]\\s*")));
    List<Course> pending = classesOf(person(r, me), date(r.p("Date")));
    pending.removeIf(c -> !"00".equals(c.zt));
    if (pending.isEmpty()) throw new Refused("当天没有待确认的课程");
    for (Course c : pending) {
      c.zt = ids.contains(c.id) ? "01" : "90";
      if ("01".equals(c.zt)) c.confirmed = LocalDateTime.now();
    }
    return ok("课程确认成功", null);
  }

  /** Check-in at institution jgid on date: the day's confirmed classes there start; one attendance entry per application. */
  private JsonObject checkIn(Req r, Account me) {
    Person p = person(r, me);
    String jgid = r.p("jgid");
    if (jgid.isEmpty()) throw new Refused("二维码无效");
    if (!rehabOrgs.containsKey(jgid)) throw new Refused("签到机构不存在");
    LocalDate day = date(r.p("date"));
    List<Course> there = classesOf(p, day), due = new ArrayList<>();
    there.removeIf(c -> !jgid.equals(apps.get(c.applyid).kfjgId));
    for (Course c : there) if ("01".equals(c.zt)) due.add(c);
    if (due.isEmpty()) {
      throw new Refused(there.stream().anyMatch(c -> HELD.contains(c.zt)) ? "今日已在该机构签到" : "该机构当天没有已确认的课程");
    }
    LocalDateTime now = LocalDateTime.now();
    Map<String, List<String>> byApp = new TreeMap<>();
    for (Course c : due) {
      c.zt = "02";
      c.checkIn = now;
      byApp.computeIfAbsent(c.applyid, k -> new ArrayList<>()).add(c.name);
    }
    byApp.forEach((appId, names) -> attendance.add(obj("id", "Q" + (++seq), "pid", p.id, "applyid", appId,
        "djid", apps.get(appId).regId, "jgid", jgid, "kqrq", day.format(D), "kqsj", now.toLocalTime().withNano(0).toString(),
        "kqsd", "扫码签到", "memo", String.join("、", names))));
    return ok("签到成功", null);
  }

  private JsonObject rate(Req r, Account me) {
    Person p = person(r, me);
    LocalDate day = date(r.p("date"));
    if (!r.p("fwsc").matches("[1-3]")) throw new Refused("服务时长不能为空");
    if (!r.p("kfxg").matches("[1-4]")) throw new Refused("康复效果不能为空");
    if (!r.p("ztpj").matches("[1-4]")) throw new Refused("总体评价不能为空");
    Set<String> ids = new HashSet<>(Arrays.asList(r.p("courseId").split("\\s*[;,]\\s*")));
    List<Course> due = classesOf(p, day);
    due.removeIf(c -> !ids.contains(c.id) || !"02".equals(c.zt));
    if (due.isEmpty()) throw new Refused("没有待评价的课程");
    Rating g = new Rating();
    g.id = "PJ" + (++seq);
    g.pid = p.id;
    g.applyid = due.get(0).applyid;
    g.date = day.format(D);
    g.fwsc = r.p("fwsc");
    g.ztpj = r.p("ztpj");
    g.kfxg = r.p("kfxg");
    g.yjjy = r.p("yjjy");
    g.by = me;
    g.at = LocalDateTime.now();
    for (Course c : due) {
      c.zt = "04";
      c.rating = g;
    }
    ratings.add(g);
    return ok("评价成功", null);
  }

  private JsonObject rating(Req r, Account me) {
    Person p = person(r, me);
    String day = date(r.p("date")).format(D);
    Rating f = null;
    for (Rating g : ratings) {
      if (g.pid.equals(p.id) && g.date.equals(day) && (!r.has("applyid") || r.p("applyid").equals(g.applyid))
          && (!r.has("djid") || r.p("djid").equals(apps.get(g.applyid).regId))) f = g;
    }
    if (f == null) throw new Refused("暂无评价");
    return ok("查询成功", obj("id", f.id, "pid", f.pid, "applyid", f.applyid, "djid", apps.get(f.applyid).regId,
        "fwsc", f.fwsc, "ztpj", f.ztpj, "kfxg", f.kfxg, "yjjy", f.yjjy, "operator", f.by.name, "operatorid", f.by.id));
  }

  // ---- files, projects, attendance ----

  private App appOf(Req r, Person p) {
    App a = apps.get(r.p("projectRecordId"));
    if (a == null || !a.pid.equals(p.id)) throw new Refused("未找到该申请记录");
    return a;
  }

  /** Fields shared by the application list and the application record. */
  private JsonObject appJson(App a) {
    return obj("projectRecordId", a.id, "projectId", a.projectId, "projectName", projects.get(a.projectId).name,
        "kfjgId", a.kfjgId, "kfjgName", rehabOrgs.get(a.kfjgId).name,
        "assessId", a.assessjgId, "assessName", assessOrgs.get(a.assessjgId).name, "spStatus", a.spStatus,
        "bz", a.bz == null ? "" : a.bz, "yxDate", a.spDate == null ? "" : a.spDate.toLocalDate().plusDays(a.validDays).format(D));
  }

  private JsonObject applications(Req r, Account me) {
    Person p = person(r, me);
    List<App> mine = apps.values().stream().filter(a -> a.pid.equals(p.id))
        .sorted(Comparator.comparing((App a) -> a.sqDate).reversed()).collect(Collectors.toList());
    JsonArray list = new JsonArray();
    for (App a : page(mine, r)) {
      List<String> imgs = a.images.stream().map(n -> origin + "/files/up/" + n).collect(Collectors.toList());
      String sp = a.spDate == null ? "待" : a.spDate.format(D); // shown as "{sp}审批"
      JsonObject e = appJson(a);
      merge(e, obj("projectRegId", a.regId, "spDate", sp, "strSp", sp, "type", a.spDate == null ? "0" : "1",
          "imgUrl", imgs.isEmpty() ? "" : imgs.get(0), "imgList", String.join(",", imgs)));
      list.add(e);
    }
    return ok("查询成功", list);
  }

  private JsonObject applicationRecord(Req r, Account me) {
    App a = appOf(r, person(r, me));
    JsonArray imgs = new JsonArray();
    for (String n : a.images) imgs.add(obj("imgId", n, "imgUrl", origin + "/files/up/" + n));
    boolean ok = a.spDate != null;
    JsonObject e = appJson(a);
    merge(e, obj("sqDateStr", a.sqDate.format(D), "spDateStr", ok ? a.spDate.format(D) : "待",
        "assessDateStr", ok ? a.sqDate.plusDays(3).format(D) : "", "assessResult", ok ? a.assessResult : "",
        "kfPlan", ok ? a.kfPlan : "", "shName", ok ? a.shName : "", "shDateStr", ok ? a.spDate.format(D) : "",
        "shResult", ok ? a.shResult : "待审核", "shbeizhu", ok ? a.shbeizhu : "", "imgList", imgs));
    JsonArray list = new JsonArray();
    list.add(e);
    return ok("查询成功", list);
  }

  /** Training sessions of an application: its classes from confirmation on, newest first. */
  private JsonObject trainings(Req r, Account me) {
    App a = appOf(r, person(r, me));
    List<Course> all = classes(c -> c.applyid.equals(a.id)), held = new ArrayList<>(all);
    held.removeIf(c -> !HELD.contains(c.zt));
    Collections.reverse(held);
    JsonArray list = new JsonArray();
    for (Course c : page(held, r)) {
      LocalDateTime from = c.date.atTime(LocalTime.parse(c.start));
      list.add(obj("projectName", c.name, "kfjg", rehabOrgs.get(a.kfjgId).name,
          "teacherName", c.teacher, "courseTime", from.format(HM) + "-" + from.plusMinutes(c.minutes).toLocalTime(),
          "courseLong", c.minutes + "分钟", "projectRate", "第" + (all.indexOf(c) + 1) + "次/共" + all.size() + "次",
          "confirmTime", c.confirmed == null ? "" : c.confirmed.format(DT),
          "checkInTime", c.checkIn == null ? "" : c.checkIn.format(DT)));
    }
    return ok("查询成功", list);
  }

  private List<JsonObject> attendanceOf(Req r, Person p) {
    return attendance.stream().filter(a -> s(a, "pid").equals(p.id) && (!r.has("applyid") || r.p("applyid").equals(s(a, "applyid")))
        && (!r.has("djid") || r.p("djid").equals(s(a, "djid")))).collect(Collectors.toList());
  }

  private JsonObject attendanceMonths(Req r, Account me) {
    Person p = person(r, me);
    Map<String, List<JsonObject>> byMonth = new TreeMap<>(Comparator.reverseOrder());
    for (JsonObject a : attendanceOf(r, p)) byMonth.computeIfAbsent(s(a, "kqrq").substring(0, 7), k -> new ArrayList<>()).add(a);
    JsonArray list = new JsonArray();
    byMonth.forEach((month, as) -> {
      JsonObject last = as.get(as.size() - 1);
      list.add(obj("kqfy", month, "kqs", String.valueOf(as.size()), "jgid", s(last, "jgid"), "djid", s(last, "djid"),
          "applyid", s(last, "applyid"), "pid", p.id));
    });
    return ok("查询成功", list);
  }

  /**
   * One action, told apart by what is sent: multipart with projectId = an application; customerId +
   * projectId = rehab institutions of the project; customerId alone = the project and assessment pickers
   * (sent identically), so each entry carries project, assessment and rehab-institution fields;
   * pageIndex alone = this account's ratings.
   */
  private JsonObject ypgryQuery(Req r, Account me) {
    if (r.multipart && r.has("projectId")) return apply(r, me);
    JsonArray list = new JsonArray();
    if (r.has("customerId")) {
      person(r, me);
      if (r.has("projectId")) {
        if (!projects.containsKey(r.p("projectId"))) throw new Refused("项目不存在");
        for (Org o : rehabOrgs.values()) {
          if (o.projects.contains(r.p("projectId"))) list.add(obj("kfjfId", o.id, "kfjgName", o.name));
        }
        return ok("查询成功", list);
      }
      List<Org> ps = new ArrayList<>(projects.values()), as = new ArrayList<>(assessOrgs.values()),
          ks = new ArrayList<>(rehabOrgs.values());
      for (int i = 0; i < Math.max(ps.size(), Math.max(as.size(), ks.size())); i++) {
        JsonObject e = new JsonObject();
        if (i < ps.size()) merge(e, obj("projectId", ps.get(i).id, "projectName", ps.get(i).name));
        if (i < as.size()) merge(e, obj("assessjgId", as.get(i).id, "assessjgName", as.get(i).name));
        if (i < ks.size()) merge(e, obj("kfjfId", ks.get(i).id, "kfjgName", ks.get(i).name));
        list.add(e);
      }
      return ok("查询成功", list);
    }
    if (!r.params.containsKey("pageIndex")) throw new Refused("请求参数有误");
    List<Rating> mine = new ArrayList<>();
    for (Rating g : ratings) if (g.by == me) mine.add(0, g);
    for (Rating g : page(mine, r)) {
      Person p = people.get(g.pid);
      list.add(obj("studentName", p.name, "studentGender", "1".equals(p.gender) ? "01" : "02", "star", g.ztpj,
          "discussTime", g.at.format(HM), "discussContent", g.yjjy));
    }
    return ok("查询成功", list);
  }

  private JsonObject apply(Req r, Account me) {
    Person p = person(r, me);
    Org project = projects.get(r.p("projectId")), kf = rehabOrgs.get(r.p("kfjgId"));
    if (project == null) throw new Refused("项目不存在");
    if (!assessOrgs.containsKey(r.p("assessjgId"))) throw new Refused("请选择评估机构");
    if (kf == null) throw new Refused("请选择康复机构");
    if (!kf.projects.contains(project.id)) throw new Refused("该康复机构不提供此项目");
    if (apps.values().stream().anyMatch(a -> a.pid.equals(p.id) && a.projectId.equals(project.id)
        && Arrays.asList("A", "B", "100").contains(a.spStatus))) throw new Refused("该项目已申请，请勿重复提交");
    App a = new App();
    do a.id = "SQ" + (++seq); while (apps.containsKey(a.id));
    a.regId = "DJ" + seq;
    a.pid = p.id;
    a.projectId = project.id;
    a.assessjgId = r.p("assessjgId");
    a.kfjgId = kf.id;
    a.spStatus = "B";
    a.bz = r.p("bz");
    a.sqDate = LocalDateTime.now();
    for (Part f : r.files) {
      f.contentType = sniff(f.data, f.contentType);
      String name = "u" + (++seq) + "-" + f.filename.replaceAll("[^A-Za-z0-9._-]", "_")
          + (f.contentType.equals("image/png") ? ".png" : f.contentType.equals("image/jpeg") ? ".jpg" : "");
      uploads.put(name, f);
      a.images.add(name);
    }
    apps.put(a.id, a);
    log.accept("application " + a.id + " for " + p.id + ", project " + project.id + ", " + a.images.size() + " file(s)");
    return ok("申请已提交，请等待审核", null);
  }

  private JsonObject health() {
    JsonArray knowledge = new JsonArray(), evaluate = new JsonArray(), recovered = new JsonArray();
    for (Article k : seed.knowledge) {
      knowledge.add(obj("id", k.id, "title", k.title, "fbr", k.fbr, "time", daysAgo(k.daysAgo).format(D)));
    }
    assessOrgs.values().forEach(o -> evaluate.add(obj("id", o.id, "imageTitle", o.name)));
    rehabOrgs.values().forEach(o -> recovered.add(obj("id", o.id, "imageTitle", o.name)));
    return obj("KnowledgeList", knowledge, "evaluateList", evaluate, "recoveredList", recovered,
        "knowledgeVideoUrlList", BackendServer.GSON.toJsonTree(seed.videos));
  }

  // ---- helpers ----

  private static JsonObject ok(String message, JsonElement response) {
    return obj("status", "1", "message", message, "response", response);
  }

  /** A JSON object from key/value pairs; null values are left out. */
  private static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) {
      Object v = kv[i + 1];
      if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
      else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
      else if (v != null) o.addProperty((String) kv[i], v.toString());
    }
    return o;
  }

  private static void merge(JsonObject into, JsonObject from) { from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue())); }

  private static String s(JsonObject o, String key) { return o.get(key).getAsString(); }

  private static List<Article> byAge(List<Article> list) {
    List<Article> all = new ArrayList<>(list);
    all.sort(Comparator.comparingInt(a -> a.daysAgo));
    return all;
  }

  /** pageIndex is 0-based (the presenters send offset / pageSize); pageSize defaults to 20. */
  private static <E> List<E> page(List<E> all, Req r) {
    int index = Math.max(0, num(r.p("pageIndex"), 0)), size = num(r.p("pageSize"), 20);
    if (size <= 0) size = 20;
    int from = (int) Math.min((long) index * size, all.size());
    return all.subList(from, Math.min(all.size(), from + size));
  }

  private static int num(String s, int dflt) {
    try {
      return Integer.parseInt(s);
    } catch (NumberFormatException e) {
      return dflt;
    }
  }

  private static LocalDate date(String s) {
    try {
      return LocalDate.parse(s, D);
    } catch (DateTimeParseException e) {
      throw new Refused("日期格式有误");
    }
  }

  private static long millis(LocalDateTime t) { return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); }

  private LocalDateTime daysAgo(int days) { return started.minusDays(days).truncatedTo(ChronoUnit.HOURS); }

  private static String sniff(byte[] d, String declared) {
    if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
    if (d.length > 2 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) return "image/jpeg";
    return declared != null && declared.matches("[\\w.+-]+/[\\w.+-]+(;.*)?") ? declared : "application/octet-stream";
  }
}
