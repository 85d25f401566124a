/*
 * Opens the web screen in chat mode. launch() puts the URL, origin flag, page id, utterance and
 * brand into the intent extras, and onAfaterCreate turns chat mode on before the inherited setup
 * runs.
 */
package com.welvara.cuv.app.view.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.apk_shield.skdb
import com.welvara.cuv.R

class WebChatAct : WebAct() {
  private fun initView() {
  }

  override fun onAfaterCreate(savedInstanceState: Bundle?) {
    // Chat mode is set before super so that the inherited onAfaterCreate already sees it.
    setChat(true)
    super.onAfaterCreate(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    skdb.dela()
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun finish() {
    super.finish()
  }

  companion object {
    fun launch(context: Context, url: String, fromWeb: Boolean, pageId: String, utterance: String, brand: Int) {
      val gotoIntent = Intent(context, WebChatAct::class.java)
      // REORDER_TO_FRONT brings an existing instance of this activity forward instead of stacking
      // a second one.
      gotoIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
      gotoIntent.putExtra("url", url)
      gotoIntent.putExtra("fromWeb", fromWeb)
      gotoIntent.putExtra("pageId", pageId)
      gotoIntent.putExtra("utterance", utterance)
      gotoIntent.putExtra("brand", brand)
      // The context must be an Activity, because the transition call below casts it. Any other
      // Context throws ClassCastException after the activity has already been started.
      context.startActivity(gotoIntent)
      (context as Activity).overridePendingTransition(R.anim.act_slide_to_top, R.anim.act_slide_stay)
    }
  }
}
