package com.dorreza.pigostatic.ui.projects.project.codes

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.ui.appDb
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.projects.answerDialog
import com.dorreza.pigostatic.ui.projects.clickItem
import com.dorreza.pigostatic.ui.projects.openProject
import com.dorreza.pigostatic.ui.projects.texts
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.survey.SurveyOverlayCodesAdapter
import com.dorreza.pigostatic.ui.surveyProject
import com.dorreza.pigostatic.ui.tapText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ProjectCodesFragmentTest {

    // Codes attached from the library are listed in the order they were attached; one removed leaves the others.
    @Test
    fun attachesCodesInOrderAndRemovesOne() {
        val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
        runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Road", currentCodeId = null)) }
        val site = runBlocking { db.projectsDao().insertProject(ProjectEntity(name = "Site", currentCodeId = null)) }

        val (activity, nav) = openProject("Site")
        activity.clickItem(R.id.rv_project, "Codes")
        idleUntil { activity.findViewById<View>(R.id.fab_codes) != null }
        activity.findViewById<View>(R.id.fab_codes).performClick()
        // one after the other, each attached before the next is chosen
        listOf("Tree", "Fence", "Parcel").forEachIndexed { i, code ->
            activity.clickItem(R.id.rv_project_add_codes, code)
            idleUntil { runBlocking { db.projectWithCodesDao().getCodesForProjectSorted(site) }.size == i + 1 }
        }
        nav.navigateUp()

        val listed = { activity.findViewById<RecyclerView>(R.id.rv_codes)?.texts().orEmpty().filter { it in listOf("Tree", "Fence", "Parcel") } }
        // the list shows them in that order
        idleUntil { listed().take(2) == listOf("Tree", "Fence") }
        assertEquals(listOf("Tree", "Fence", "Parcel"), runBlocking { db.projectWithCodesDao().getCodesForProjectSorted(site) }.map { it.name })
        val fence = activity.findViewById<RecyclerView>(R.id.rv_codes).let { list -> (0 until list.childCount).map(list::getChildAt).first { "Fence" in it.texts() } }
        fence.findViewById<View>(R.id.btn_delete).performClick()
        answerDialog()
        idleUntil { listed() == listOf("Tree", "Parcel") }
        assertEquals(listOf("Tree", "Parcel"), runBlocking { db.projectWithCodesDao().getCodesForProjectSorted(site) }.map { it.name })
        db.close()
    }

    // In Topo Survey the codes' settings item opens the project's codes; a code dragged one row down takes its new
    // place in the project's sort order, and back on the survey its code list (icons alone) follows it.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the survey's code list shows icons alone, told apart by their pictures
    fun aCodeDraggedDownKeepsItsPlaceInTheSurveysCodeList() {
        val db = appDb()
        val (activity, projectId) = surveyProject(db, Receiver(), codes = listOf(TREE, FENCE))
        activity.tapText("Topo Survey")
        val overlay = { activity.findViewById<RecyclerView>(R.id.rv_survey_codes_overlay) }
        // the survey's list shows the codes' icons in this order
        val shows = { ids: List<Long> ->
            ids.indices.all { i ->
                val icon = overlay()?.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<ImageView>(R.id.iv_item_survey_overlay_icon)
                val want = ContextCompat.getDrawable(activity, SurveyOverlayCodesAdapter().getPreinstalledIcon(ids[i]))!!
                icon?.drawable?.toBitmap()?.sameAs(want.toBitmap()) == true
            }
        }
        runUntil { shows(listOf(1L, TREE, FENCE)) }
        // the settings item after the codes, scrolled to
        overlay().scrollToPosition(3)
        runUntil { overlay().findViewHolderForAdapterPosition(3) != null }
        overlay().findViewHolderForAdapterPosition(3)!!.itemView.performClick()

        val codes = { activity.findViewById<RecyclerView>(R.id.rv_codes) }
        runUntil { codes()?.childCount == 3 && !codes().isLayoutRequested }
        codes().dragDownOneRow(codes().findViewHolderForAdapterPosition(0)!!)
        runUntil { runBlocking { db.projectWithCodesDao().getCodesForProjectSorted(projectId) }.map { it.id } == listOf(TREE, 1L, FENCE) }
        activity.onBackPressedDispatcher.onBackPressed()
        // the list scrolled back to its start
        runUntil { overlay()?.scrollToPosition(0); shows(listOf(TREE, 1L, FENCE)) }
        db.close()
    }

    // The row held (the list's ItemTouchHelper starts its drag, as its long press does), moved down by one and a half
    // rows and lifted: the helper swaps it with the next row and drops it there.
    private fun RecyclerView.dragDownOneRow(row: RecyclerView.ViewHolder) {
        val helper = (0 until itemDecorationCount).map(::getItemDecorationAt).filterIsInstance<ItemTouchHelper>().single()
        val x = row.itemView.left + row.itemView.width / 2f
        val y = row.itemView.top + row.itemView.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) =
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0).also { dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0f)
        helper.startDrag(row)
        // the first move hands the touch to the helper, the next moves the row
        repeat(2) { touch(MotionEvent.ACTION_MOVE, row.itemView.height * 1.5f) }
        touch(MotionEvent.ACTION_UP, row.itemView.height * 1.5f)
    }

    private companion object {
        const val FENCE = 6L
        const val TREE = 7L
    }
}
