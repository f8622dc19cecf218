/*
 * Room DAO that keeps contacts in ekocorp_workflow_users, tagged by ref_id and input_id. It reads
 * them back either as paging factories or as Flowables that Room re-runs whenever the table
 * changes. The user_id and type columns it filters on come from fields inherited from
 * WorkflowContact. Inserts use REPLACE, so a row whose input_id primary key already exists is
 * overwritten.
 */
package com.syvavia.workflow.model.contact.impl

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.syvavia.workflow.model.contact.api.WorkflowContactLocalDataStore
import io.reactivex.Flowable

@Dao
abstract class WorkflowContactRoomLocalDataStore :
    WorkflowContactLocalDataStore<WorkflowContactRoomEntity> {

    @Query(
        "SELECT * FROM ekocorp_workflow_users WHERE user_id=:id"
    )
    /**
     * A Flowable of a single entity emits nothing while no row matches the id.
     */
    abstract override fun getWorkflowContactById(id: String): Flowable<WorkflowContactRoomEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertWorkflowContact(entity: WorkflowContactRoomEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertWorkflowContact(entities: Array<WorkflowContactRoomEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun updateWorkflowContact(entity: WorkflowContactRoomEntity)

    @Query("SELECT * FROM ekocorp_workflow_users WHERE ref_id=:groupId")
    abstract override fun getForUsersFromDirectory(groupId: String): Flowable<List<WorkflowContactRoomEntity>>

    @Query("SELECT * FROM ekocorp_workflow_users WHERE ref_id=:workflowId AND input_id=:inputId")
    abstract override fun getForInput(workflowId: String, inputId: String): DataSource.Factory<Int, WorkflowContactRoomEntity>

    @Query("SELECT * FROM ekocorp_workflow_users WHERE ref_id=:templateId AND input_id=:inputId")
    abstract override fun getForStartingInput(templateId: String, inputId: String)
            : DataSource.Factory<Int, WorkflowContactRoomEntity>

    /**
     * Returns rows of inputId whose user_id appears in ekocorp_workflow_restrict_users under
     * either inputId or templateId as that table's input_id.
     */
    @Query("SELECT * FROM ekocorp_workflow_users where input_id =:inputId AND (user_id in (SELECT user_id FROM ekocorp_workflow_restrict_users WHERE input_id=:inputId) OR user_id in (SELECT user_id FROM ekocorp_workflow_restrict_users WHERE input_id=:templateId))")
    abstract override fun getForRestrictUserInput(templateId: String, inputId: String):
            Flowable<List<WorkflowContactRoomEntity>>

    @Query("SELECT * FROM ekocorp_workflow_users WHERE user_id in (:ids) AND input_id=:inputId")
    abstract override fun getWorkflowContactByIds(
        ids: Array<String>,
        inputId: String
    ): Flowable<List<WorkflowContactRoomEntity>>

    /**
     * templateId is compared with the type column, not with ref_id.
     */
    @Query("SELECT * FROM ekocorp_workflow_users WHERE user_id in (:ids) AND type=:templateId AND input_id=:inputId")
    abstract override fun getWorkflowContactByIds(
        ids: Array<String>,
        templateId: String,
        inputId: String
    ): Flowable<List<WorkflowContactRoomEntity>>

    /**
     * Removes every contact stored under inputId, whatever its ref_id.
     */
    @Query("DELETE FROM ekocorp_workflow_users WHERE input_id = :inputId")
    abstract fun deleteWorkflowContactByInputId(inputId: String)

    // Replaces all contacts of the input in a single transaction
    @Transaction
    override fun deleteAndInsert(inputId: String, entities: Array<WorkflowContactRoomEntity>) {
        // If the insert throws, the transaction rolls back and the old rows stay. An empty array
        // leaves the input with no contacts.
        deleteWorkflowContactByInputId(inputId)
        insertWorkflowContact(entities)
    }

    /**
     * refId is matched against the type column, within one input.
     */
    @Query("DELETE FROM ekocorp_workflow_users WHERE input_id = :inputId AND type=:refId")
    abstract override fun deleteWorkflowContactByIds(refId: String, inputId: String)

    /**
     * Pages over the whole table without any filter.
     */
    @Query("SELECT * FROM ekocorp_workflow_users")
    abstract override fun getWorkflowContactList(): DataSource.Factory<Int, WorkflowContactRoomEntity>
}
