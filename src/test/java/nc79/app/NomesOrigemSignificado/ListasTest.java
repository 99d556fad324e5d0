/*
 * Robolectric tests that walk from a letter menu to its list of names and on to a single name's
 * screen, and then query NomesDAO directly. Each screen test starts a letter menu, clicks a letter
 * and follows the intent it fired with MenuActivityTest.abre, so screens are chained the way the
 * app chains them. Tasks run inline and the main looper is idled before rows are read, so loaded
 * and filtered lists have settled by the time they are checked. The DAO tests set Globais.Sexo
 * before each getAllNomes call, and the results they check follow it.
 */
package nc79.app.NomesOrigemSignificado;

import static nc79.app.NomesOrigemSignificado.MenuActivityTest.abre;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Letter menu -> list -> name screen, as the app joins them, and the names database behind them. */
@RunWith(RobolectricTestRunner.class)
public class ListasTest {

	@Before
	public void tarefasNaHora() {
		// Runs each AsyncTask's background work on the calling thread, so a task started by a
		// screen has done its work before the looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	/** Clicks a letter on a letter menu and opens the list that it starts. */
	private static <T extends ListActivity> T letra(Class<? extends Activity> menu, int botao, Class<T> lista) {
		// setupActivity takes the menu through create, start and resume, so its letter buttons
		// exist and respond to clicks.
		Activity tela = Robolectric.setupActivity(menu);
		tela.findViewById(botao).performClick();
		// abre checks that the click started the expected list class and builds the list from that
		// same intent, so whatever the menu put in it (such as the letter) reaches the list.
		return abre(tela, lista);
	}

	/** The names the list's rows show, once the main looper has idled. */
	private static List<String> nomes(ListActivity lista) {
		// Idling first runs any posted results, such as a finished load or a filter's published
		// rows, before the adapter is read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView listView = lista.getListView();
		ListAdapter adapter = listView.getAdapter();
		List<String> nomes = new ArrayList<String>();
		// Each row is built with a null convertView and read from its titulo view, so the names
		// come back in the adapter's order.
		for (int i = 0; i < adapter.getCount(); i++)
			nomes.add(((TextView) adapter.getView(i, null, listView).findViewById(R.id.titulo)).getText().toString());
		return nomes;
	}

	/**
	 * Setting the text notifies the field's TextWatchers as typing would, and the result is only
	 * checked later, after nomes idles the looper.
	 */
	private static void busca(ListActivity lista, String texto) {
		((EditText) lista.findViewById(R.id.inputSearch)).setText(texto);
	}

	@Test
	public void navegarFeminino() {
		Listar_F lista = letra(MenuFActivity.class, R.id.btA, Listar_F.class);

		// For letter A the rows come out in alphabetical order, and the search hint names the
		// letter.
		assertEquals(Arrays.asList("Alice", "Amanda", "Ana"), nomes(lista));
		assertEquals("Procurar na letra A", ((EditText) lista.findViewById(R.id.inputSearch)).getHint().toString());
	}

	@Test
	public void navegarMasculino() {
		Listar_M lista = letra(MenuMActivity.class, R.id.btI, Listar_M.class);

		// An accented initial is listed under its plain letter.
		assertEquals(Arrays.asList("Igor", "Isaque", "Ítalo"), nomes(lista));
		assertEquals("Procurar na letra I", ((EditText) lista.findViewById(R.id.inputSearch)).getHint().toString());
	}

	@Test
	public void pesquisa() {
		Listar_F lista = letra(MenuFActivity.class, R.id.btM, Listar_F.class);
		assertEquals(Arrays.asList("Maria", "Mariana", "Marta"), nomes(lista));

		// Matching ignores case and finds text inside a name: "RIAN" keeps only Mariana, and "ri"
		// keeps Maria and Mariana but not Marta.
		busca(lista, "RIAN");
		assertEquals(Arrays.asList("Mariana"), nomes(lista));
		busca(lista, "ri");
		assertEquals(Arrays.asList("Maria", "Mariana"), nomes(lista));
		// "rix" leaves nothing, yet going back to "ri" brings both names back, so each search
		// starts again from the whole letter and not from the last result.
		busca(lista, "rix");
		assertEquals(Arrays.asList(), nomes(lista));
		busca(lista, "ri");
		assertEquals(Arrays.asList("Maria", "Mariana"), nomes(lista));

		Listar_M listaM = letra(MenuMActivity.class, R.id.btJ, Listar_M.class);
		// The men's list filters the same way: "joz" empties it and "jo" gives Jorge and José.
		busca(listaM, "joz");
		assertEquals(Arrays.asList(), nomes(listaM));
		busca(listaM, "jo");
		assertEquals(Arrays.asList("Jorge", "José"), nomes(listaM));

		// Deleting text resets the list at once; on a device the filter publishes later, from a
		// worker thread. A layout in between (here a touch) must find the new count announced.
		lista.adapter.resetData();
		lista.getListView().onTouchModeChanged(true);
		listaM.adapter.resetData();
		listaM.getListView().onTouchModeChanged(true);
	}

	@Test
	public void verNome() {
		Listar_F listaF = letra(MenuFActivity.class, R.id.btA, Listar_F.class);
		// Row 2 of letter A is Ana, the third name checked in navegarFeminino.
		listaF.getListView().performItemClick(null, 2, 0);
		Ver_f verF = abre(listaF, Ver_f.class);

		// The name screen shows the name on its btMasc button and the origin and meaning in
		// significado.
		assertEquals("Ana", ((Button) verF.findViewById(R.id.btMasc)).getText().toString());
		assertEquals("Origem: hebraica.\nSignificado: graça; a cheia de graça.",
				((TextView) verF.findViewById(R.id.significado)).getText().toString());
		verF.findViewById(R.id.btFechar).performClick();
		assertTrue(verF.isFinishing());

		Listar_M listaM = letra(MenuMActivity.class, R.id.btJ, Listar_M.class);
		listaM.getListView().performItemClick(null, 1, 0);
		Ver_m verM = abre(listaM, Ver_m.class);
		assertEquals("José", ((Button) verM.findViewById(R.id.btMasc)).getText().toString());
		verM.findViewById(R.id.btFechar).performClick();
		assertTrue(verM.isFinishing());
	}

	@Test
	public void trocaSexoNasListas() {
		Listar_F listaF = letra(MenuFActivity.class, R.id.btB, Listar_F.class);
		// A list's sex button finishes the list and starts the other sex's letter menu, which abre
		// then checks.
		listaF.findViewById(R.id.btMasc).performClick();
		assertTrue(listaF.isFinishing());
		abre(listaF, MenuMActivity.class);

		Listar_M listaM = letra(MenuMActivity.class, R.id.btB, Listar_M.class);
		listaM.findViewById(R.id.btFem).performClick();
		assertTrue(listaM.isFinishing());
		abre(listaM, MenuFActivity.class);
	}

	@Test
	public void anuncio() {
		Listar_M lista = letra(MenuMActivity.class, R.id.btC, Listar_M.class);
		assertEquals(View.VISIBLE, lista.findViewById(R.id.adView).getVisibility());

		lista.getListView().performItemClick(null, 0, 0);
		Ver_m ver = abre(lista, Ver_m.class);
		shadowOf(Looper.getMainLooper()).idle();
		// No ad network: the task ends with the banner hidden, and no ad ever shows it.
		assertEquals(View.GONE, ver.findViewById(R.id.adView2).getVisibility());
	}

	@Test
	public void regrasDaLista() {
		NomesDAO dao = new NomesDAO(RuntimeEnvironment.getApplication());
		dao.open();
		// Same letter, once for each sex, with Globais.Sexo set just before each query.
		Globais.Sexo = "M";
		List<Nomes> masculinos = dao.getAllNomes("S");
		Globais.Sexo = "F";
		List<Nomes> femininos = dao.getAllNomes("S");
		// A letter with no names gives an empty list, not null.
		List<Nomes> nenhum = dao.getAllNomes("Ç");
		dao.close();

		List<String> nomes = new ArrayList<String>();
		for (Nomes n : masculinos) {
			assertEquals("M", n.getSexo());
			assertEquals("S", n.getLetra());
			nomes.add(n.getNome());
		}
		// Names are sorted by their plain letters, so Sebastião comes before Sérgio.
		assertEquals(Arrays.asList("Samuel", "Sebastião", "Sérgio"), nomes);
		assertEquals(3, femininos.size());
		assertEquals("F", femininos.get(0).getSexo());
		assertTrue(nenhum.isEmpty());
	}

	@Test
	public void nomePorId() {
		NomesDAO dao = new NomesDAO(RuntimeEnvironment.getApplication());
		dao.open();
		Globais.Sexo = "F";
		// Row 2 of letter A is Ana, and its id is passed back to getNome.
		Nomes ana = dao.getAllNomes("A").get(2);
		Nomes mesmo = dao.getNome(ana.getId());
		// An id that isn't in the table gives an empty Nomes rather than null: id 0 and a null
		// name, as checked below.
		Nomes nenhum = dao.getNome(99999);
		dao.close();

		assertEquals("Ana", mesmo.getNome());
		assertEquals(ana.getSignificado(), mesmo.getSignificado());
		assertEquals(0, nenhum.getId());
		assertNull(nenhum.getNome());
	}
}
