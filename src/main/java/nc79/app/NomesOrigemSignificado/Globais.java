package nc79.app.NomesOrigemSignificado;

// Classe usada para manter as váriaves sem usar banco de dados.
public class Globais {

	// Váriavel que usaremos para colocar o sexo do nome(M - F).
	public static String Sexo = "F";
		
	// Váriavel que usaremos pegar a letra pressionada no menu para mostrar na lista.
	public static String Letra = "A";

	// Váriavel onde a classe Listar_F/M salvará o id do nome selecionado, depois a classe Ver_F/M pega o id e mostra os dados do nome que usa esse id.
	public static int id = 1;
}
