/*
 * Holds one question's title, index and answer string, set and read only through plain accessors
 * with no checks.
 */
package app.exam.nav;

public class QuestionItem {
    private String title;
    private int index;
    private String answer;

    public String getTitle() {
        return this.title;
    }

    public int getIndex() {
        return this.index;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
