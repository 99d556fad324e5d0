/*
 * Robolectric tests for the main menu, the women's and men's letter menus and the exit button.
 * abre is shared with ListasTest: it takes the intent a screen last started, checks which screen
 * it targets and builds that screen from it, so tests follow the app's navigation rather than
 * opening screens on their own. Starting the main menu is also expected to leave the names
 * database on disk.
 */
package nc79.app.NomesOrigemSignificado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main menu and the two letter menus. The README starts the app with the test inicio. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	/** Opens the screen that the given one started last, as the app would. */
	static <T extends Activity> T abre(Activity de, Class<T> tela) {
		// getNextStartedActivity hands each started intent out once, so calls to abre match starts
		// in order; if nothing was started, the intent is null and the next line throws.
		Intent intent = shadowOf(de).getNextStartedActivity();
		assertEquals(tela.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(tela, intent).setup().get();
	}

	@Test
	public void inicio() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);

		assertEquals("Feminino", ((Button) menu.findViewById(R.id.listar_button)).getText().toString());
		assertEquals("Masculino", ((Button) menu.findViewById(R.id.verificar_button)).getText().toString());
		assertEquals("Sair", ((Button) menu.findViewById(R.id.sair_button)).getText().toString());
		// Opening the main menu is enough to create nomes.db.
		assertTrue(menu.getDatabasePath("nomes.db").exists());
	}

	@Test
	public void menuPrincipal() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);

		menu.findViewById(R.id.listar_button).performClick();
		abre(menu, MenuFActivity.class);
		// The first abre used up the women's menu intent, so this one checks the men's menu.
		menu.findViewById(R.id.verificar_button).performClick();
		abre(menu, MenuMActivity.class);

		// Back on the main menu doesn't finish it.
		menu.onBackPressed();
		assertFalse(menu.isFinishing());
	}

	@Test
	public void sair() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		// A one-element array lets the anonymous SecurityManager record the exit code; -1 means
		// exit was never reached.
		final int[] status = { -1 };
		SecurityManager antes = System.getSecurityManager();
		// Traps System.exit, which would otherwise end the test run.
		System.setSecurityManager(new SecurityManager() {
			// Allowing every other permission means only the exit call is stopped.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int codigo) {
				status[0] = codigo;
				throw new SecurityException("exit");
			}
		});
		try {
			menu.findViewById(R.id.sair_button).performClick();
		} catch (SecurityException e) {
			// System.exit was called.
		} finally {
			// Putting the previous manager back in finally keeps the trap from reaching other
			// tests, even if the click throws something else.
			System.setSecurityManager(antes);
		}

		// Exiting shows the "Saindo!" toast, finishes the menu and exits with status 0.
		assertEquals("Saindo!", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
		assertEquals(0, status[0]);
	}

	@Test
	public void trocaSexoNosMenus() {
		MenuFActivity menuF = Robolectric.setupActivity(MenuFActivity.class);
		// Each letter menu's sex button finishes it and opens the other one.
		menuF.findViewById(R.id.btMasc).performClick();
		assertTrue(menuF.isFinishing());
		MenuMActivity menuM = abre(menuF, MenuMActivity.class);

		menuM.findViewById(R.id.btFem).performClick();
		assertTrue(menuM.isFinishing());
		abre(menuM, MenuFActivity.class);
	}
}
