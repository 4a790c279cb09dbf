/*
 * Tallies right and wrong answers for a quiz session, keyed by question title, and keeps an
 * integer percentage plus start and last-answer times. addAnswer records titles in two sets and
 * recomputes every counter from the set sizes. removeAnswer, clearn and the setters change the
 * counters directly and leave the sets as they are, so the next addAnswer recomputes the counts
 * from the sets alone.
 */
package app.exam.nav;

import java.io.Serializable;
import java.util.HashSet;

public class AnswerStats implements Serializable {
    private int doNum = 0;

    private int rate = 0;

    private int rightNum = 0;

    private int wongNum = 0;
    private long satrtTime = 0;
    private long endTime = 0;
    private int allCount = 0;
    /**
     * Each set counts a title once, but a title answered both ways sits in both sets and so counts
     * twice in doNum.
     */
    private HashSet<String> rightHashSet = new HashSet<>();
    private HashSet<String> wongHashSet = new HashSet<>();

    public AnswerStats() {
        this.satrtTime = System.currentTimeMillis();
    }

    public void addAnswer(boolean isOk, String title) {
        if (isOk) {
            this.rightHashSet.add(title);
        } else {
            this.wongHashSet.add(title);
        }
        this.rightNum = this.rightHashSet.size();
        this.wongNum = this.wongHashSet.size();
        this.doNum = this.rightNum + this.wongNum;
        // doNum is at least one here because a title was just added. Integer division truncates,
        // so 2 right of 3 gives 66.
        this.rate = (this.rightNum * 100) / this.doNum;
        this.endTime = System.currentTimeMillis();
    }

    /**
     * An eachType of 1 decrements the right count, 0 decrements the wrong count, and any other
     * value decrements only allCount.
     */
    public void removeAnswer(int eachType) {
        if (eachType == 1) {
            this.rightNum--;
            this.doNum--;
        } else if (eachType == 0) {
            this.wongNum--;
            this.doNum--;
        }
        this.allCount--;
    }

    /**
     * The title sets are not emptied here.
     */
    public void clearn() {
        this.doNum = 0;
        this.rightNum = 0;
        this.wongNum = 0;
        this.rate = 0;
        this.satrtTime = 0;
        this.endTime = 0;
        this.allCount = 0;
    }

    public int getDoNum() {
        return this.doNum;
    }

    public long getSatrtTime() {
        return this.satrtTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getAllCount() {
        return this.allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getRate() {
        return this.rate;
    }

    public void setSatrtTime(long satrtTime) {
        this.satrtTime = satrtTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDoNum(int doNum) {
        this.doNum = doNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public void setWongNum(int wongNum) {
        this.wongNum = wongNum;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getRightNum() {
        return this.rightNum;
    }

    public int getWongNum() {
        return this.wongNum;
    }

    /**
     * An eachScore of 1 scores one point per right answer; any other value scores two, so 7 right
     * gives 14.
     */
    public int getScore(int eachScore) {
        if (eachScore == 1) {
            return getRightNum();
        }
        return getRightNum() * 2;
    }
}
