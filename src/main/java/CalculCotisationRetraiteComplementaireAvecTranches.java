/*
 * Computes one retirement contribution on the slice of a base that lies between two multiples of
 * the monthly ceiling. preparerParametres fetches each parameter by code through parametrePourCode
 * and rejects a missing parameter or value with a message naming the class and code.
 * effectuerCalcul reads the fields that only preparerParametres sets, so it must come after it. It
 * clamps the base into the slice, takes the assiette rate's percentage, then the rate's percentage
 * of that, and records the result through ajouterCotisation.
 */
import java.math.BigDecimal;

import org.cocktail.papaye.server.metier.jefy_paye.EOPayeParam;
import org.cocktail.papaye.server.moteur.ModeleCalcul;

/**
 * The base of the tranche contributions: the tranche is the part of the base that lies between
 * coefficientMinimum x plafond and coefficientMaximum x plafond.
 */
public class CalculCotisationRetraiteComplementaireAvecTranches extends ModeleCalcul {

	private static String	PLAFOND = "PLAFMSS";

	// Variables metier

	private EOPayeParam		taux;
	private EOPayeParam		tauxAssiette;
	private BigDecimal		coefficientMinimum;
	private BigDecimal		coefficientMaximum;
	private BigDecimal		plafond;

	public void preparerParametres(String codeTaux, String codeTauxAssiette, String codeCoefficientMinimum, String codeCoefficientMaximum) throws Exception {
		taux = parametre(codeTaux);
		tauxAssiette = parametre(codeTauxAssiette);
		// Checks run in this order, so when several values are missing, the error names the first
		// one: minimum coefficient, maximum coefficient, ceiling, then the two rates.
		coefficientMinimum = valeur(codeCoefficientMinimum, "coefficient", parametre(codeCoefficientMinimum).pparCoefficient());
		coefficientMaximum = valeur(codeCoefficientMaximum, "coefficient", parametre(codeCoefficientMaximum).pparCoefficient());
		plafond = valeur(PLAFOND, "montant", parametre(PLAFOND).pparMontant());
		// The rates are only checked here, so a null taux fails now with a clear message rather
		// than inside the arithmetic of effectuerCalcul.
		valeur(codeTaux, "taux", taux.pparTaux());
		valeur(codeTauxAssiette, "taux", tauxAssiette.pparTaux());
	}

	public void effectuerCalcul(BigDecimal base) throws Exception {
		BigDecimal minimum = coefficientMinimum.multiply(plafond);
		// With a ceiling of 3000 and coefficients 1 and 4, a base of 5000 gives min(5000, 12000) −
		// 3000 = 2000. A base of 2000 gives −1000, which max turns into 0.
		BigDecimal tranche = base.min(coefficientMaximum.multiply(plafond)).subtract(minimum).max(BigDecimal.ZERO);
		// Dividing by 100 always terminates, so divide without a rounding mode cannot throw. The
		// result is rounded to cents half-up, e.g. 9000 × 50 / 100 = 4500.00.
		BigDecimal assiette = tranche.multiply(tauxAssiette.pparTaux()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
		// The montant is taken from the already rounded assiette, so a value is rounded twice.
		BigDecimal montant = assiette.multiply(taux.pparTaux()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
		// Results are keyed by the rate's code, so a second call with the same code overwrites the
		// first.
		ajouterCotisation(taux.code(), montant, assiette, tauxAssiette.code());
	}

	private EOPayeParam parametre(String code) throws Exception {
		EOPayeParam parametre = parametrePourCode(code);
		if (parametre == null)
			throw new Exception("Pour la classe : " + nomClasse() + ", le parametre " + code + " n'est pas defini");
		return parametre;
	}

	private BigDecimal valeur(String code, String nomValeur, BigDecimal valeur) throws Exception {
		if (valeur == null)
			throw new Exception("Pour la classe : " + nomClasse() + ", le " + nomValeur + " du parametre " + code + " n'est pas defini");
		return valeur;
	}

}
