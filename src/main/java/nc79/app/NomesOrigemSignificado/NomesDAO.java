package nc79.app.NomesOrigemSignificado;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @info Classe de acesso ao banco. Todos os métodos desta classe devem retornar as entidades do tipo Nomes. 
 * A classe de acesso é a que efetivamente realiza a persistência da aplicação montada. 
 * Ela executa códigos SQL para instrução das informações selecionadas pelo usuário na interface da aplicação.
 */

public class NomesDAO {
	
	// Database fields
	private SQLiteDatabase database;
	private SQLiteHelperNomes dbHelper;
	/**
	 * The order must match the indexes 0 to 4 read in cursorToNome.
	 */
	private String[] allColumns = { "_id", "Sexo", "Letra",
			"Nome", "significado" };

	public NomesDAO(Context context) 
	{
		dbHelper = new SQLiteHelperNomes(context);
	}

	/**
	 * Cria o banco, se preciso, e o abre.
	 * @throws SQLException
	 */
	public void open() throws SQLException {
		try {
			dbHelper.createDataBase();
		} catch (IOException e) {
			// An IOException while creating the database is turned into an Error, not a checked
			// exception.
			throw new Error("Impossivel Criar BD!");
		}
		try {
			database = dbHelper.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * Método para fazer consulta no banco. 
	 * Esse método se baseia em uma query que consulta o banco de dados e retorna um objeto do tipo Nomes. 
	 */
	
	
	public Nomes getNome(int QualP) 
	{
		Nomes nome = new Nomes();

		// QualP is an int, so only digits reach the selection. With no matching row, an empty
		// Nomes is returned with id 0 and null fields; with several rows, the last one wins.
		Cursor cursor = database.query("dados", allColumns , 
				"_id" +" =" + QualP, null, null, null, null);
		

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			nome = cursorToNome(cursor);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return nome;
	}
	
	//Gera uma lista para mostrar os nomes da letra "QualL", depois separa entre M e F.
	public List<Nomes> getAllNomes(String QualL) 
	{
		List<Nomes> nomes = new ArrayList<Nomes>();
		
		//Método que deixa em ordem de nome.
		String orderBy = "Nome ASC";

		// Sexo comes from Globais.Sexo, not from a parameter, so callers must set it first. Both
		// values are bound through the ? placeholders.
		Cursor cursor = database.query("dados", allColumns, 
				"Letra = ? AND Sexo = ?", new String[] { QualL, Globais.Sexo }, null, null, orderBy);
		

		// On an empty result moveToFirst fails and isAfterLast is true, so an empty list is
		// returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Nomes nome = cursorToNome(cursor);
			nomes.add(nome);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return nomes;
	}

	/**
	 * Método para tornar o cursor do banco em um objeto
	 * @param cursor
	 * @return nome
	 */
	private Nomes cursorToNome(Cursor cursor) {
		Nomes nome = new Nomes();
		
		// These indexes follow allColumns: 0 _id, 1 Sexo, 2 Letra, 3 Nome, 4 significado.
		nome.setId(cursor.getInt(0));
		nome.setSexo(cursor.getString(1));
		nome.setLetra(cursor.getString(2));
		nome.setNome(cursor.getString(3));
		nome.setSignificado(cursor.getString(4));
		
		return nome;
	}

}
