// Part of the backend stand-in: the account area's pages and quiz. The H5 pages the app opens (privacy policy, user
// agreement, community rules, licences, permission rules, third-party sharing, purchase agreement) are plain pages
// made from h5-seed.json; the formal-member quiz is a page too (h5/question), whose form posts the answers to
// POST coolplay-user/user/exam/submit with the user's token (from the app's JS bridge), then asks the app to refresh
// the user's info. Passing the quiz sets the user's exam status (UserInfo.examStatus). The contact-us
// answer (user/tool/protocol/us) is a picture: a plain placeholder.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

final class AccountRoutes {

    private static final String CONTACT_PICTURE = "/h5/contact_us.png";

    private final BackendServer s;
    private final JsonArray questions;

    private AccountRoutes(BackendServer s, JsonArray questions) {
        this.s = s;
        this.questions = questions;
    }

    static void register(BackendServer s) {
        JsonObject seed = BackendServer.seedFile("h5-seed.json");
        JsonObject quiz = seed.has("quiz") ? seed.getAsJsonObject("quiz") : new JsonObject();
        AccountRoutes a = new AccountRoutes(s, quiz.has("questions") ? quiz.getAsJsonArray("questions") : new JsonArray());
        if (seed.has("pages")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
                JsonObject p = e.getValue().getAsJsonObject();
                StringBuilder body = new StringBuilder();
                p.getAsJsonArray("text").forEach(t -> body.append("<p>").append(escape(t.getAsString())).append("</p>\n"));
                s.routes.put("GET /h5/" + e.getKey(), r -> page(p.get("title").getAsString(), body.toString()));
            }
        }
        s.routes.put("GET /h5/question", r -> page(quiz.has("title") ? quiz.get("title").getAsString() : "Quiz", a.quizForm()));
        s.routes.put("GET " + CONTACT_PICTURE, r -> new BackendServer.Page("image/png", placeholderPicture()));
        s.routes.put("POST /coolplay-user/user/exam/submit", a::submit);
        s.routes.put("GET /coolplay-user/user/tool/protocol/us", r -> {
            String host = r.ex.getRequestHeaders().getFirst("Host");
            return Map.of("url", "http://" + (host != null ? host : "127.0.0.1:" + s.getPort()) + CONTACT_PICTURE);
        });
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static BackendServer.Page page(String title, String body) {
        return new BackendServer.Page("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>\n<body><h1>"
            + escape(title) + "</h1>\n" + body + "</body></html>\n");
    }

    /** The quiz: one group of choices per question, and the script that hands the answers in through the app. */
    private String quizForm() {
        StringBuilder form = new StringBuilder("<form onsubmit=\"return submitQuiz()\">\n");
        for (int i = 0; i < questions.size(); i++) {
            JsonObject q = questions.get(i).getAsJsonObject();
            form.append("<fieldset><legend>").append(escape(q.get("question").getAsString())).append("</legend>\n");
            JsonArray options = q.getAsJsonArray("options");
            for (int j = 0; j < options.size(); j++) {
                form.append("<label><input type=\"radio\" name=\"q").append(i).append("\" value=\"").append(j).append("\">")
                    .append(escape(options.get(j).getAsString())).append("</label><br>\n");
            }
            form.append("</fieldset>\n");
        }
        return form.append("<button type=\"submit\">Hand in</button></form>\n<script>\n"
            + "function submitQuiz() {\n"
            + "  var answers = [];\n"
            + "  for (var i = 0; i < " + questions.size() + "; i++) {\n"
            + "    var c = document.querySelector('input[name=q' + i + ']:checked');\n"
            + "    answers.push(c ? parseInt(c.value) : -1);\n"
            + "  }\n"
            + "  var x = new XMLHttpRequest();\n"
            + "  x.open('POST', '/coolplay-user/user/exam/submit');\n"
            + "  x.setRequestHeader('Content-Type', 'application/json');\n"
            + "  x.setRequestHeader('user-token', MiuiJsBridge.getBridgeToken());\n"
            + "  x.onload = function () {\n"
            + "    var env = JSON.parse(x.responseText);\n"
            + "    if (env.data && env.data.passed) { MiuiJsBridge.showToast('Passed'); MiuiJsBridge.refreshUserInfo(); }\n"
            + "    else { MiuiJsBridge.showToast(env.data ? env.data.wrong + ' wrong, try again' : env.message); }\n"
            + "  };\n"
            + "  x.send(JSON.stringify({answers: answers}));\n"
            + "  return false;\n"
            + "}\n</script>\n").toString();
    }

    /** Checks the answers (an index into each question's options, in order); all right passes the quiz. */
    private Object submit(BackendServer.Req r) throws BackendServer.ApiException {
        BackendServer.User u = s.me(r);
        JsonObject body = BackendServer.json(r);
        JsonArray answers = body.has("answers") ? body.getAsJsonArray("answers") : new JsonArray();
        int wrong = 0;
        for (int i = 0; i < questions.size(); i++) {
            int right = questions.get(i).getAsJsonObject().get("answer").getAsInt();
            if (i >= answers.size() || answers.get(i).isJsonNull() || answers.get(i).getAsInt() != right) {
                wrong++;
            }
        }
        if (wrong == 0) {
            u.examPassed = true;
        }
        return Map.of("passed", wrong == 0, "wrong", wrong);
    }

    static byte[] placeholderPicture() {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x00B697));
        g.fillRect(0, 0, 240, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
