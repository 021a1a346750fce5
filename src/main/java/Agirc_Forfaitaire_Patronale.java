/*
 * Records one fixed-amount contribution: calculer runs the base step, preparerParametres loads the
 * MONTANT amount and the CODE_COTISATION code, then a single cotisation is added.
 */
import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.metier.jefy_paye.EOPayeCode;
import org.cocktail.papaye.server.metier.jefy_paye.EOPayeParam;
import org.cocktail.papaye.server.moteur.ModeleCalcul;

public class Agirc_Forfaitaire_Patronale extends ModeleCalcul {

	private static String	MONTANT = "MOAGIREP";
	private static String	CODE_COTISATION = "COTAGIEP";

	// Variables metier

	private EOPayeCode		codeCotisation;
	private BigDecimal		montant;

	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		try {
			super.calculer(parametres);
			preparerParametres();
			// The amount is rounded to two decimals half up, e.g. 41.235 becomes 41.24; the second
			// amount passed is always 0.00.
			ajouterCotisation(codeCotisation, montant.setScale(2, BigDecimal.ROUND_HALF_UP), BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_DOWN), codeCotisation);
			return resultats();
		}
		catch (Exception e) {
			throw e;
		}
	}

	public void preparerParametres() throws Exception {

		// A missing parameter or a null amount stops the calculation with a message naming the
		// class and code, before ajouterCotisation is reached.
		EOPayeParam parametre = parametrePourCode(MONTANT);
		if (parametre == null)
			throw new Exception("Pour la classe : " + nomClasse() + ", le parametre " + MONTANT + " n'est pas defini");
		if (parametre.pparMontant() == null)
			throw new Exception("Pour la classe : " + nomClasse() + ", le montant du parametre " + MONTANT + " n'est pas defini");

		montant = parametre.pparMontant();
		codeCotisation = EOPayeCode.rechercherCode(editingContext(), CODE_COTISATION);
	}

}
