/*
 * Keeps the signed-in user and their students in two DAO-backed tables, with a lazily filled
 * in-memory cache for the current user and the current student. The current user is the first row
 * of the user table. The current student is whichever student comes first in the order
 * `getAllStudents` returns. Each write goes to the DAO first and then sets the matching cache to
 * null, so the next read reloads from the table. Most student writes do nothing unless a user is
 * stored, and the order-changing calls (`promoteStudent`, `saveStudentOrder`) put the chosen
 * student at index 0.
 */
package app.session

import app.util.copyParcelable
import app.util.copySerializable
import com.alteto.tomato.database.DaoManager
import com.alteto.tomato.database.entry.Student
import com.alteto.tomato.database.entry.User
import com.alteto.tomato.database.store.StudentDao
import com.alteto.tomato.database.store.UserDao

/**
 * 数据管理器
 */
object SessionManager {

    /**
     * Null means either not loaded yet or no user stored, so an empty user table is queried again
     * on every read.
     */
    private var currentUser: User? = null
    /**
     * Set to null after any write that can change the student order or the current student's row.
     */
    private var currentStudent: Student? = null

    /**
     * Only `list[0]` is used. With `newObject` true the cached user is returned through
     * `copyParcelable`; with false the cached instance itself is returned, which the internal
     * comparisons and field reads use.
     */
    private fun readCurrentUser(newObject: Boolean = true): User? {
        if (currentUser == null) {
            val dao = DaoManager.dao(UserDao::class.java)
            val list = dao.loadAll()
            if (!list.isNullOrEmpty()) {
                currentUser = list[0]
            }
        }
        val u = currentUser
        return if (u != null && newObject) {
            copyParcelable(u)
        } else {
            currentUser
        }
    }

    /**
     * Compares with `==`, so the result depends on `User`'s equals.
     */
    fun isCurrentUser(sourceUser: User): Boolean {
        return sourceUser == readCurrentUser(false)
    }

    fun getCurrentUser(): User? {
        return readCurrentUser(true)
    }

    /**
     * The user table ends up with this single row and the student table with its students.
     * `saveStudents` checks `hasCurrentUser`, so the user insert must come before it.
     */
    fun updateUser(sourceUser: User) {
        val u = copyParcelable(sourceUser)
        DaoManager.dao(UserDao::class.java).apply {
            deleteAll()
            insertOrReplace(u)
        }
        currentUser = null
        saveStudents(u?.students)
        currentStudent = null
    }

    /**
     * Returns false without writing when `sourceUser` is not equal to the stored user.
     */
    fun updateCurrentUser(sourceUser: User): Boolean {
        if (!isCurrentUser(sourceUser)) {
            return false
        }
        val dao = DaoManager.dao(UserDao::class.java)
        dao.update(sourceUser)
        currentUser = null
        return true
    }

    /**
     * With no stored user, a null `uid` still returns true, because `null == null`.
     */
    fun isCurrentUserId(uid: String?): Boolean {
        val user = readCurrentUser(false)
        return uid == user?.uid
    }

    fun getToken(): String? {
        val user = readCurrentUser(false)
        return user?.token
    }

    /**
     * Goes through `getCurrentUser`, so each check also calls `copyParcelable`.
     */
    fun hasCurrentUser(): Boolean {
        return getCurrentUser() != null
    }

    fun clearSession() {
        DaoManager.dao(UserDao::class.java).deleteAll()
        DaoManager.dao(StudentDao::class.java).deleteAll()
        currentUser = null
        currentStudent = null
    }

    fun clearStudents() {
        if (!hasCurrentUser()) {
            return
        }
        DaoManager.dao(StudentDao::class.java)
            .deleteAll()
        currentStudent = null
    }

    fun hasStudents(): Boolean {
        val collection = getAllStudents()
        return !collection.isNullOrEmpty()
    }

    fun getAllStudents(): List<Student> {
        val result = DaoManager.dao(StudentDao::class.java)
            .loadAll()
        return result
    }

    /**
     * Replaces the whole student table. A null or empty list leaves it empty, and with no stored
     * user nothing is deleted.
     */
    private fun saveStudents(students: List<Student>?) {
        if (!hasCurrentUser()) {
            return
        }
        val dao = DaoManager.dao(StudentDao::class.java)
        dao.deleteAll()
        if (students.isNullOrEmpty()) {
            return
        }
        dao.insertOrReplaceInTx(students)
    }

    /**
     * When the cache is null, index 0 is taken. If there are no students, the cache stays null.
     */
    private fun readCurrentStudent(newObject: Boolean = true): Student? {
        var student = currentStudent
        if (student == null) {
            student = getStudent(0)
        }
        currentStudent = student
        return if (newObject) {
            copySerializable(student)
        } else {
            student
        }
    }

    /**
     * Example: with 3 students, index 3 returns null instead of throwing.
     */
    fun getStudent(index: Int = 0): Student? {
        val students = getAllStudents()
        return if (students.isNullOrEmpty() || index >= students.size) {
            null
        } else {
            students[index]
        }
    }

    private fun findStudent(suid: String, newObject: Boolean = true): Student? {
        val result = DaoManager.dao(StudentDao::class.java)
            .load(suid)
        return if (!newObject) result else copySerializable(result)
    }


    /**
     * Returns false when no user is stored or when the `suid` already exists. Otherwise the
     * student is inserted.
     */
    fun addStudent(student: Student): Boolean {
        return if (!hasCurrentUser()) {
            false
        } else {
            val s = findStudent(student.suid, false)
            if (s == null) {
                DaoManager.dao(StudentDao::class.java).insertOrReplace(student)
                true
            } else {
                false
            }
        }
    }

    fun removeStudent(student: Student): Boolean {
        return if (!hasCurrentUser()) {
            false
        } else if (findStudent(student.suid, false) == null) {
            false
        } else {
            // Checked before the delete: with an empty cache, `readCurrentStudent` reads index 0,
            // which after the delete would be a different student.
            val flag = isCurrentStudent(student)
            DaoManager.dao(StudentDao::class.java).delete(student)
            if (flag) {
                currentStudent = null
            }
            true
        }
    }

    fun isCurrentStudent(student: Student): Boolean {
        return student == readCurrentStudent(false)
    }

    fun isCurrentStudentSuid(suid: String): Boolean {
        val student = readCurrentStudent(false)
        return suid == student?.suid
    }

    /**
     * Unknown `suid`s are ignored. The cache is cleared when the updated student is current, so
     * the next read picks up the new row.
     */
    fun updateStudent(student: Student) {
        if (hasCurrentUser()) {
            val s = getStudentBySuid(student.suid)
            if (s != null) {
                DaoManager.dao(StudentDao::class.java).update(student)
                if (isCurrentStudent(student)) {
                    currentStudent = null
                }
            }
        }
    }

    fun removeStudents(students: List<Student>) {
        if (!hasCurrentUser()) {
            return
        }
        for (student in students) {
            removeStudent(student)
        }
    }

    fun getCurrentStudent(): Student? {
        return readCurrentStudent(true)
    }

    fun getStudentBySuid(suid: String): Student? {
        return findStudent(suid, true)
    }

    /**
     * Moves the student to the front so it becomes current. Example: `[A, B, C]`, promote C, saved
     * as `[C, A, B]`. Returns false if the student is already current or not found.
     */
    fun promoteStudent(suid: String): Boolean {
        return if (!hasCurrentUser()) {
            false
        } else {
            val student = findStudent(suid, false)
            if (student == null) {
                false
            } else if (isCurrentStudent(student)) {
                false
            } else {
                val students: MutableList<Student> = ArrayList(getAllStudents())
                // Relies on `Student` equals to find the entry taken from the table.
                students.remove(student)
                val modifiedList: MutableList<Student> = mutableListOf(student)
                modifiedList.addAll(students)
                saveStudents(modifiedList)
                currentStudent = null
                true
            }
        }
    }

    /**
     * Keeps the current student first. Example: current B, given `[A, C, B]`, saved as `[B, A,
     * C]`. If the current student is absent, the list is saved as given.
     */
    fun saveStudentOrder(students: List<Student>) {
        if (!hasCurrentUser()) {
            return
        }
        val newStudents = ArrayList<Student>()
        val student = readCurrentStudent(false)
        if (student != null && students.contains(student)) {
            val list = ArrayList<Student>()
            list.addAll(students)
            val index = list.indexOf(student)
            val s = list[index]
            list.remove(s)
            newStudents.add(s)
            newStudents.addAll(list)
        } else {
            newStudents.addAll(students)
        }
        saveStudents(newStudents)
        currentStudent = null
    }
}
