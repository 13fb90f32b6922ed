/*
 * Builds the title screen: a fixed background, an animated hero, a pulsing play button whose touch
 * handler calls activity.f() on a code-0 touch, and a full-screen rectangle on top whose draw
 * override calls f() on the GL state after drawing. fadeIn clears the camera's HUD and runs the
 * rectangle's fade, then calls the activity's sceneHost once the fade finishes.
 */
package com.raltenia.angrysharkrush;

import org.andengine.c.b_2;
import org.andengine.c.f.a_2;

public class MainMenuScene extends BaseScene
{

	private org.andengine.c.c.b fadeRect;

	@Override
	public void initScene()
	{
		// create the menu
		a(new org.andengine.c.d.a.d(new org.andengine.c.f.d(240, 400, resources.menuBackground, this.vertexBufferObjectManager)));
		a_2 heroSprite = new a_2(240, 550, resources.heroTiles, this.vertexBufferObjectManager);
		heroSprite.a(100L);
		c(heroSprite);

		org.andengine.c.f.d playButton = new org.andengine.c.f.d(340, 160, resources.playButton, this.vertexBufferObjectManager)
		{
			@Override
			public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// Only code 0 reaches the activity, but every touch is reported as handled.
				switch (pSceneTouchEvent.e())
				{
					case 0:
						MainMenuScene.this.activity.f();
						break;
				}
				return true;

			}
		};
		c(playButton);
		a((org.andengine.c.d.d) playButton);
		playButton.a(new org.andengine.c.b.g(new org.andengine.c.b.j(new org.andengine.c.b.i(0.5f, 1, 1.1f), new org.andengine.c.b.i(0.5f, 1.1f, 1f))));

		fadeRect = new org.andengine.c.c.b(240, 400, 480, 800, this.vertexBufferObjectManager)
		{
			@Override
			protected void a_(org.andengine.opengl.util.d pGLState, org.andengine.b.a.a_2 pCamera)
			{
				super.a_(pGLState, pCamera);
				pGLState.f();
			}
		};
		fadeRect.e(0xFF000000);
		c(fadeRect);
	}

	@Override
	public void onBackPressed()
	{
		// stop any sound that is playing
		
		if (resources.menuMusic != null)
		{
			if (resources.menuMusic.i())
			{
				resources.menuMusic.f();
			}
		}
		
		if (resources.gameMusic != null)
		{
			if (resources.gameMusic.i())
			{
				resources.gameMusic.f();
			}
		}

		// System.exit ends the whole process, not just this scene, which is why the music is
		// handled first.
		System.exit(0);
	}

	public void fadeIn()
	{
		camera.a((org.andengine.b.a.a.a) null);
		// fade the cover rectangle out, then switch scenes
		fadeRect.f(1f);
		fadeRect.a(new org.andengine.c.b.j(new org.andengine.c.b.a(0.6f, 1, 0, new org.andengine.c.b.f.a()
		{

			public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
			{
				MainMenuScene.this.activity.sceneHost.d();

			}

			public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity)
			{

			}
		})));
	}
}
