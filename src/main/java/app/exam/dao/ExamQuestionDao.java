package app.exam.dao;

import app.data.entity.ExamReviewB;
import c.w.e1;
import c.w.h0;
import c.w.m0;
import c.w.o1;
import c.w.p2;

import java.util.List;

@h0
public interface ExamQuestionDao {
    // onConflict 1: replace existing rows
    @e1(onConflict = 1)
    void insertAllReplace(ExamReviewB... questions);

    @m0
    void insert(ExamReviewB question);

    @p2
    void update(ExamReviewB question);

    @o1("SELECT * FROM SecretPaperEntitySub4")
    List<ExamReviewB> getAll();

    /**
     * If several rows share this question number, which one comes back is not fixed, as there is
     * no ORDER BY.
     */
    @o1("SELECT * FROM SecretPaperEntitySub4 WHERE examQusNo == :examQusNo LIMIT 1")
    ExamReviewB findByQuestionNo(String examQusNo);

    @o1("SELECT * FROM SecretPaperEntitySub4 WHERE id == :id")
    List<ExamReviewB> findById(String id);

   /**
    * Rows whose answerStatus is NULL are left out as well, since a comparison with NULL is never
    * true.
    */
   @o1("SELECT * FROM SecretPaperEntitySub4 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
   List<ExamReviewB> findAllAttempted();


    @o1("SELECT * FROM SecretPaperEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<ExamReviewB> findBySubject(String examSub);

    @o1("SELECT * FROM SecretPaperEntitySub4 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<ExamReviewB> findBySyncStatus(int isSynch);


    /**
     * The caller must include any % or _ wildcards in vehicleType; without them only whole values
     * match.
     */
    @o1("SELECT * FROM SecretPaperEntitySub4 WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamReviewB> findByVehicleType(String vehicleType);

    @o1(value = "SELECT * FROM SecretPaperEntitySub4 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<ExamReviewB> findCorrectlyAnswered();

   @o1("SELECT * FROM SecretPaperEntitySub4 WHERE answerStatus == :answerStatus ORDER BY examQusNo ASC")
     List<ExamReviewB> findByAnswerStatus(String answerStatus);


    /**
     * Returns at most five rows, the lowest question numbers first.
     */
    @o1("SELECT * FROM SecretPaperEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC  LIMIT 5")
    List<ExamReviewB> findTop5BySubject(String examSub);



    @o1("SELECT * FROM SecretPaperEntitySub4 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<ExamReviewB> findAnswerStatusTwo();


    @o1("SELECT * FROM SecretPaperEntitySub4 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<ExamReviewB> findBySubjectAndVehicleType(String examSub, String vehicleType);


    /**
     * Removes every row but keeps the table.
     */
    @o1("DELETE FROM SecretPaperEntitySub4")
    void deleteAll();
}
