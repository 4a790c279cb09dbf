// Stand-in for the app's backend: its own small, made-up question bank, served as the zip that
// DownLoadExamApi fetches (examQus.json + examQusVersion.txt, which ExamManager's bank import reads).
package backend;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Bank {

    /** One question; the field names are the JSON names of the app's ExamQuestion. */
    static final class Q {
        int id;
        String examQusNo;
        int examChapterId;
        String examChapterName;
        int examSub;
        String vehicleType = "C1,C2";
        int examQusType;
        int examQusProperty = 1;
        String examQusContent, optionA, optionB, optionC, optionD, examQusAnswer, analysis;
        List<String> examClassList = new ArrayList<>();
    }

    private static final String[] CHAPTERS = {"", "交通法规", "交通信号", "安全行车", "文明驾驶", "恶劣条件驾驶", "紧急避险"};

    // subject|chapter|type (1 true-false, 2 single, 3 multiple)|question|A|B|C|D|answer|analysis.
    // Answers: "Y"/"N" for true-false, option letters for the others (multiple: sorted, e.g. "ABD").
    private static final String[] LINES = {
            "1|1|1|驾驶机动车上路时应随身携带驾驶证。|||||Y|上路须带驾驶证。",
            "1|1|1|饮酒后只要自我感觉清醒就可以驾驶机动车。|||||N|饮酒后不得驾车。",
            "1|1|2|机动车在道路上发生故障需要停车时，应当首先开启哪种灯？|危险报警闪光灯|远光灯|前雾灯|倒车灯|A|故障停车先开危险报警闪光灯。",
            "1|1|2|驾驶机动车通过人行横道时，遇行人正在通过，应当怎样做？|鸣喇叭催促|加速通过|停车让行|绕行通过|C|行人优先。",
            "1|1|1|驾驶人可以把机动车交给没有驾驶证的人驾驶。|||||N|无证不得驾车。",
            "1|1|2|机动车在路口准备转弯时，应当提前开启什么？|转向灯|近光灯|示廓灯|雾灯|A|转弯前开转向灯。",
            "1|1|1|机动车在高速公路上可以倒车或逆行。|||||N|高速公路禁止倒车、逆行。",
            "1|1|2|发生交通事故造成人员受伤时，驾驶人首先应当怎样做？|立即离开现场|抢救伤员并保护现场|移动车辆后离开|继续行驶|B|先救人、护现场。",
            "1|1|1|驾驶时接打手持电话是违法行为。|||||Y|手持电话分散注意力。",
            "1|1|2|车辆驶入环形路口时，应当怎样做？|让已在路口内的车辆先行|鸣喇叭抢先进入|加速驶入|停车等所有车辆离开|A|环岛内车辆优先。",
            "1|2|1|红灯亮时，直行车辆不得越过停止线。|||||Y|红灯停。",
            "1|2|2|绿灯亮时表示什么？|准许通行，转弯车辆不得妨碍直行车辆和行人|必须停车|只准掉头|只准右转|A|绿灯行，转弯让直行。",
            "1|2|2|黄灯持续闪烁表示什么？|禁止通行|注意瞭望，确认安全后通过|道路封闭|前方施工必须停车|B|闪烁黄灯提示注意。",
            "1|2|1|交通警察的指挥与信号灯不一致时，应按信号灯通行。|||||N|按交警指挥通行。",
            "1|2|2|分隔同向车道的白色实线表示什么？|禁止跨越|可以随意变道|停车位|人行横道|A|实线不可跨越。",
            "1|2|1|黄色虚线分隔对向车道时，确保安全可以越线超车。|||||Y|虚线可在安全时越线。",
            "1|2|2|白底红圈的圆形标志一般属于哪一类？|警告标志|禁令标志|指示标志|指路标志|B|红圈为禁令。",
            "1|2|2|黄底黑边的三角形标志一般属于哪一类？|警告标志|禁令标志|指示标志|旅游区标志|A|黄色三角为警告。",
            "1|2|1|蓝底白图的圆形标志一般是指示标志。|||||Y|蓝色圆形为指示。",
            "1|2|2|路口的停止线是什么颜色？|白色|黄色|红色|蓝色|A|停止线为白色。",
            "1|3|1|雨天行车应当降低车速、加大跟车距离。|||||Y|湿滑路面制动距离长。",
            "1|3|2|夜间在没有路灯的道路上会车时，应当怎样使用灯光？|一直开远光灯|距对向来车一定距离时改用近光灯|关闭所有灯光|交替使用雾灯|B|会车改近光。",
            "1|3|1|车辆起步前应当观察周围情况并开启左转向灯。|||||Y|起步先观察、打灯。",
            "1|3|2|连续驾驶感到疲劳时，应当怎样做？|加速尽快到达|选择安全地点停车休息|开窗继续行驶|吸烟提神|B|疲劳须休息。",
            "1|3|1|超车时可以从前车右侧超越。|||||N|应从左侧超车。",
            "1|3|2|车辆在坡道上停车时，应当怎样做？|拉紧驻车制动器|挂空挡即可|只关闭发动机|打开车门|A|坡道停车拉手刹。",
            "1|3|1|行车中可以向车窗外抛洒物品。|||||N|不得抛洒物品。",
            "1|3|2|跟车时保持安全距离主要是为了什么？|便于超车|给前车急刹时留出反应和制动距离|节省燃油|方便观察风景|B|留出制动距离。",
            "1|3|1|系安全带可以减轻事故中驾乘人员受到的伤害。|||||Y|安全带保护乘员。",
            "1|3|2|车辆通过铁路道口时遇栏杆放下，应当怎样做？|加速通过|绕过栏杆|依次停车等候|鸣喇叭后通过|C|栏杆放下须停车。",
            "4|4|1|遇校车停靠上下学生时，后方车辆应当停车等待。|||||Y|校车停靠须等待。",
            "4|4|2|在居民小区内行驶时，应当怎样做？|低速行驶，注意避让行人|鸣喇叭快速通过|随意停放|高速行驶|A|小区内低速慢行。",
            "4|4|3|以下哪些是文明驾驶的表现？|礼让行人|按规定使用灯光|随意加塞|主动避让特种车辆|ABD|加塞不文明。",
            "4|4|1|遇执行紧急任务的救护车时，应当主动让行。|||||Y|特种车辆优先。",
            "4|4|2|夜间会车时对方不关远光灯，应当怎样做？|也开远光灯|减速靠右，必要时停车|加速会车|连续鸣喇叭|B|减速靠右确保安全。",
            "4|4|3|遇行人横过道路时，正确的做法有哪些？|减速慢行|必要时停车让行|鸣喇叭催促|加速抢行|AB|礼让行人。",
            "4|4|1|在拥堵路段可以借用应急车道行驶。|||||N|应急车道不得占用。",
            "4|4|2|在路边临时停车时，应当怎样做？|紧靠道路右侧停放|在路中间停放|在路口停放|在人行横道上停放|A|靠右停车。",
            "4|4|3|出车前应当检查哪些项目？|轮胎气压|灯光|制动|车内装饰|ABC|检查安全相关部件。",
            "4|4|1|开车门前应当观察后方有无来车和行人。|||||Y|开门前先观察。",
            "4|5|1|雾天行车应当开启雾灯和危险报警闪光灯，并降低车速。|||||Y|雾天开灯减速。",
            "4|5|2|在结冰路面上制动时，应当怎样做？|紧急制动|轻踩制动踏板，缓慢减速|拉驻车制动|挂空挡滑行|B|冰面急刹易侧滑。",
            "4|5|3|雨天行车容易出现哪些危险？|路面湿滑|视线受阻|制动距离变长|轮胎抓地力增强|ABC|雨天抓地力下降。",
            "4|5|1|通过积水路段时应当高速冲过，以免熄火。|||||N|应低速通过。",
            "4|5|2|山区道路下长坡时，应当怎样控制车速？|挂空挡滑行|利用低速挡控制车速|关闭发动机|一直踩住制动|B|低速挡下坡。",
            "4|5|3|大风天气行车应当注意什么？|握稳方向盘|降低车速|注意横风影响|紧跟大型车辆|ABC|大风中减速稳行。",
            "4|5|1|在冰雪路面上行驶时，应当加大与前车的距离。|||||Y|冰雪路面制动距离长。",
            "4|5|2|夜间行车视线不好时，应当怎样做？|降低车速|提高车速|关闭车灯|频繁变道|A|视线差须减速。",
            "4|5|3|通过隧道时，正确的做法有哪些？|开启前照灯|保持安全距离|在隧道内超车|按限速行驶|ABD|隧道内不超车。",
            "4|5|1|高温天气长时间行车，应当注意检查轮胎和冷却系统。|||||Y|高温易爆胎、过热。",
            "4|6|1|行车中轮胎突然爆裂时，应当立即紧急制动。|||||N|应握稳方向、缓慢减速。",
            "4|6|2|行车中发动机突然起火，应当怎样做？|立即停车熄火，撤离并报警|继续开到修理厂|打开发动机舱盖查看|用水浇灭|A|先停车撤离。",
            "4|6|3|车辆在高速公路上发生故障时，正确的做法有哪些？|开启危险报警闪光灯|在车后方设置警告标志|人员转移到护栏外|人员留在车内等候|ABC|人员不宜留在车内。",
            "4|6|1|车辆落水后，应当尽快设法从车窗或车门逃生。|||||Y|落水后尽快逃生。",
            "4|6|2|行车中制动突然失灵，应当怎样做？|立即跳车|抢挂低速挡并使用驻车制动减速|关闭发动机|猛打方向|B|借低速挡减速。",
            "4|6|3|发生交通事故后，驾驶人应当怎样做？|立即停车|保护现场|抢救伤员并报警|驾车离开|ABC|不得驾车逃离。",
            "4|6|1|车辆侧滑时，应当猛打方向盘纠正。|||||N|应缓和修正方向。",
            "4|6|2|行车中转向突然失控，应当怎样做？|松开加速踏板，轻踩制动减速停车|加速行驶|连续转动方向盘|挂空挡滑行|A|平稳减速停车。",
            "4|6|3|车辆发生火灾时，应当怎样做？|使用车载灭火器|迅速撤离到安全地点|及时报警|留在车内等待|ABC|先撤离再灭火报警。",
            "4|6|1|前车突然急刹车时，应当立即减速并保持安全距离。|||||Y|保持车距可避追尾。",
    };

    static final List<Q> ALL = new ArrayList<>();
    static final Map<String, Q> BY_NO = new HashMap<>();
    /** The bank's version: a hash of its JSON, sent back by the app as examQusVersion. */
    static final String VERSION;
    static final byte[] ZIP;

    static {
        int[] count = new int[5];
        for (String line : LINES) {
            String[] f = line.split("\\|", -1);
            Q q = new Q();
            q.examSub = Integer.parseInt(f[0]);
            q.id = q.examSub * 1000 + ++count[q.examSub];
            q.examQusNo = String.valueOf(q.id);
            q.examChapterId = Integer.parseInt(f[1]);
            q.examChapterName = CHAPTERS[q.examChapterId];
            q.examQusType = Integer.parseInt(f[2]);
            q.examQusContent = f[3];
            q.optionA = f[4];
            q.optionB = f[5];
            q.optionC = f[6];
            q.optionD = f[7];
            q.examQusAnswer = f[8];
            q.analysis = f[9];
            ALL.add(q);
            BY_NO.put(q.examQusNo, q);
        }
        byte[] json = new Gson().toJson(ALL).getBytes(StandardCharsets.UTF_8);
        VERSION = String.valueOf(Arrays.hashCode(json) & 0x7fffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("examQus.json"));
            zip.write(json);
            zip.putNextEntry(new ZipEntry("examQusVersion.txt"));
            zip.write(VERSION.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ZIP = out.toByteArray();
    }

    private Bank() {
    }
}
